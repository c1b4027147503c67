/*
 * Stand-in for the host (Minecraft 1.8), not its code: a task a mob runs each AI update. A task
 * keeps the arguments it was made with; those with no work of their own here do nothing more.
 */
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    protected final Object[] arguments;
    int priority;

    protected EntityAIBase(Object... arguments) {
        this.arguments = arguments;
    }

    public Object[] getArguments() {
        return arguments;
    }

    /** One AI update. */
    public void updateTask() {
    }
}

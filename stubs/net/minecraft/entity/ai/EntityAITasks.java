/*
 * Stand-in for the host (Minecraft 1.8), not its code: a mob's tasks, run each AI update in order
 * of priority, lower numbers first; there is no exclusion between tasks here.
 */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EntityAITasks {
    private final List<EntityAIBase> tasks = new ArrayList<EntityAIBase>();

    public void func_75776_a(int priority, EntityAIBase task) {
        task.priority = priority;
        tasks.add(task);
        tasks.sort(Comparator.comparingInt(each -> each.priority));
    }

    public List<EntityAIBase> getTasks() {
        return tasks;
    }

    public void onUpdateTasks() {
        for (EntityAIBase task : new ArrayList<EntityAIBase>(tasks)) {
            task.updateTask();
        }
    }
}

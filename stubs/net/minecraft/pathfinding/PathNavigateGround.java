/*
 * Stand-in for the host (Minecraft 1.8), not its code: a walking mob's navigator. There is no
 * path-finding here; it keeps whether its mob may swim.
 */
package net.minecraft.pathfinding;

public class PathNavigateGround {
    private boolean canSwim;

    public void func_179693_d(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public boolean getCanSwim() {
        return canSwim;
    }
}

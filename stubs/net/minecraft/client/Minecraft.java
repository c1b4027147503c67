/*
 * Stand-in for the host (Minecraft 1.8), not its code: the client, holding its render manager and a
 * record of every call that the client side is asked to make. Members the mod does not name carry
 * plain names.
 */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.RenderManager;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final RenderManager renderManager = new RenderManager();
    private final List<String> calls = new ArrayList<String>();

    public static Minecraft func_71410_x() {
        return instance;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public void record(String call) {
        calls.add(call);
    }

    public List<String> getCalls() {
        return calls;
    }
}

/*
 * Stand-in for the host (Minecraft 1.8), not its code: the world's game rules, mobGriefing on by
 * default.
 */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules() {
        rules.put("mobGriefing", "true");
    }

    public void setOrCreateGameRule(String name, String value) {
        rules.put(name, value);
    }

    /** Is the rule "true". */
    public boolean func_82766_b(String name) {
        return "true".equals(rules.get(name));
    }
}

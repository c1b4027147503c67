/*
 * Stand-in for the host (Minecraft 1.8), not its code: the kind of creature a living thing is.
 */
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED,
    UNDEAD
}

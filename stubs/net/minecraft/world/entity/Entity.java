// Minecraft stand-in, not served here.
package net.minecraft.world.entity;

public abstract class Entity {
}

// Minecraft stand-in, not served here.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIXED
}

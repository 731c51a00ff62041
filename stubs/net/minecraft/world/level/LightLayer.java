// Minecraft stand-in, not served here.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK
}

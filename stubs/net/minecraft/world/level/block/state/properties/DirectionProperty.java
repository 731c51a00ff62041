// Minecraft stand-in, not served here.
package net.minecraft.world.level.block.state.properties;

public final class DirectionProperty {
}

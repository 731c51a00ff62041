// Minecraft stand-in, not served here.
package net.minecraft.network.protocol;

public interface Packet<T> {
}

// Minecraft stand-in, not served here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}

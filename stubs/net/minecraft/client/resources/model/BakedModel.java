// Minecraft stand-in, not served here.
package net.minecraft.client.resources.model;

public interface BakedModel {
}

// Minecraft stand-in.
package net.minecraft.client;

import org.joml.Quaternionf;

public class Camera {
    /**
     * Always identity, unlike the game's camera rotation.
     */
    public Quaternionf m_253121_() { return new Quaternionf(); }
}

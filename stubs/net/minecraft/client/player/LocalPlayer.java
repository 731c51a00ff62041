// Minecraft stand-in.
package net.minecraft.client.player;

public class LocalPlayer {
    private float xRot;

    /**
     * Always 0 here; never set.
     */
    public float m_146909_() { return xRot; }
}

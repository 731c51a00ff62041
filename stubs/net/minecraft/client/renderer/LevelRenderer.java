// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;

public class LevelRenderer {
    /**
     * Ignores the block's own light emission.
     */
    public static int m_109541_(Level level, BlockPos pos) { return LightTexture.m_109885_(level.m_45517_(LightLayer.BLOCK, pos), level.m_45517_(LightLayer.SKY, pos)); }
}

/*
 * Draws the item that a GlassDispenserBlockEntity will dispense next, on the client, inside the
 * block. The override reads the stack from getItem and stops early for an empty-looking stack.
 * Otherwise it gets a packed light value from getLightLevel and hands the stack to renderItem. It
 * passes a fixed offset of 0.5 on each axis, a scale of 0.75 and a rotation built from a value
 * read from the local player.
 */
package de.dramelor.extendeddispenser.client.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import de.dramelor.extendeddispenser.common.blockentities.GlassDispenserBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.joml.Quaternionf;

public class BlockEntityRendererGlassDispenser implements BlockEntityRenderer<GlassDispenserBlockEntity> {


    /**
     * Keeps nothing from the context; the renderer has no state of its own.
     */
    public BlockEntityRendererGlassDispenser(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(GlassDispenserBlockEntity tile, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {

        ItemStack stack = tile.getItem();

        // Returning here means no change is made to matrixStackIn for such a stack.
        if (stack.equals(ItemStack.f_41583_) || stack.equals(Items.f_41852_))
            return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;

        int lightLevel = getLightLevel(tile.m_58904_(), tile.m_58899_().m_7494_());
        // The angle is 180 minus the player reading, so a reading of 30 passes 150 to
        // Axis.f_252436_.m_252977_.
        renderItem(tile.getItem(), new double[]{0.5, 0.5, 0.5}, Axis.f_252436_.m_252977_(180F - player.m_146909_()), matrixStackIn, bufferIn, partialTicks, combinedOverlayIn, lightLevel, 0.75F);
    }


    /**
     * Reads translation[0], [1] and [2], so the array must hold at least three values. The model
     * is looked up once from the stack and the light level, then passed with
     * ItemDisplayContext.FIXED to the draw call.
     */
    private void renderItem(ItemStack stack, double[] translation, Quaternionf rotation, PoseStack matrixStack, MultiBufferSource buffer, float partialTicks, int combinedOverlay, int lightLevel, float scale) {
        // Keep this call paired with the last call on matrixStack in this method when adding steps
        // between them.
        matrixStack.m_85836_();
        matrixStack.m_85837_(translation[0], translation[1], translation[2]);

        matrixStack.m_252781_(Minecraft.m_91087_().f_91063_.m_109153_().m_253121_());

        matrixStack.m_85841_(scale, scale, scale);

        BakedModel model = Minecraft.m_91087_().m_91291_().m_174264_(stack, null, null, lightLevel);
        Minecraft.m_91087_().m_91291_().m_115143_(stack, ItemDisplayContext.FIXED, true, matrixStack, buffer, lightLevel, combinedOverlay, model);

        matrixStack.m_85849_();
    }

    /**
     * Splits the packed light at pos into two parts with LightTexture and packs them again with
     * m_109885_; the result is what renderItem gets as lightLevel.
     */
    private int getLightLevel(Level level, BlockPos pos) {
        int packedLight = LevelRenderer.m_109541_(level, pos);
        int blight = LightTexture.m_109883_(packedLight);
        int slight = LightTexture.m_109894_(packedLight);

        return LightTexture.m_109885_(blight, slight);
    }
}

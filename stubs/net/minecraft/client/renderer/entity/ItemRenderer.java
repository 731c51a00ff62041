// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;

public class ItemRenderer {
    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * Always null, unlike the game.
     */
    public BakedModel m_174264_(ItemStack stack, Level level, Entity entity, int seed) { return null; }

    /**
     * Only records the stack, a pose copy and the light; draws nothing.
     */
    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, BakedModel model) {
        if (!stack.m_41619_())
            drawn.add(new Drawn(stack, new Matrix4f(poseStack.pose()), light));
    }

    public record Drawn(ItemStack stack, Matrix4f pose, int light) { }
}

/*
 * Plain DispenserBlock whose only change is to create a GlassDispenserBlockEntity, so the parent's
 * dispensing picks slots through that entity's look-ahead and its renderer can show the next item.
 */
package de.dramelor.extendeddispenser.common.blocks;

import de.dramelor.extendeddispenser.common.blockentities.GlassDispenserBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockGlassDispenser extends DispenserBlock {
    public BlockGlassDispenser(BlockBehaviour.Properties builder) {
        super(builder);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed block gets a fresh entity whose stored slot starts at 8.
        return new GlassDispenserBlockEntity(pos, state);
    }
}

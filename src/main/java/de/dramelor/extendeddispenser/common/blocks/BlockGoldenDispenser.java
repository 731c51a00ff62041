/*
 * Golden tier of the custom dispenser block. It keeps the scheduled-tick handling of
 * BlockNetherritDispenser, creates a GoldenDispenserBlockEntity, and gives a ticker that runs
 * NetherritDispenserBlockEntity.pushItemsTick on that entity.
 */
package de.dramelor.extendeddispenser.common.blocks;

import de.dramelor.extendeddispenser.common.blockentities.GoldenDispenserBlockEntity;
import de.dramelor.extendeddispenser.common.blockentities.NetherritDispenserBlockEntity;
import de.dramelor.extendeddispenser.core.init.BlockEntityTypeInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockGoldenDispenser extends BlockNetherritDispenser {

    public BlockGoldenDispenser(BlockBehaviour.Properties builder) {
        super(builder);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new GoldenDispenserBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // This override is needed because the inherited ticker is checked against the netherrit
        // type, which a GoldenDispenserBlockEntity, built with the golden type, would not match.
        // When level.f_46443_ holds there is no ticker. Otherwise m_152132_ gets the requested
        // type, the golden type and the lambda.
        return level.f_46443_ ? null : m_152132_(type, BlockEntityTypeInit.GOLDEN_DISPENSER_BLOCK_ENTITY_TYPE.get(), (level1, pos1, state1, entity) -> {
            NetherritDispenserBlockEntity.pushItemsTick(level1, pos1, state1, entity);
        });
    }
}

/*
 * Base block of the tiered dispensers, and the netherrit tier itself. It creates a
 * NetherritDispenserBlockEntity and gives a ticker that runs pushItemsTick only when
 * level.f_46443_ is false. Its m_213897_ override hands work to the entity's execute in place of
 * the parent's handling. The diamond and golden blocks subclass it, replacing the entity and the
 * ticker type check but keeping m_213897_ and dispense.
 */
package de.dramelor.extendeddispenser.common.blocks;

import de.dramelor.extendeddispenser.common.blockentities.NetherritDispenserBlockEntity;
import de.dramelor.extendeddispenser.core.init.BlockEntityTypeInit;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlockNetherritDispenser extends DispenserBlock {
    public BlockNetherritDispenser(BlockBehaviour.Properties build) {
        super(build);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new NetherritDispenserBlockEntity(pos, state);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Matches only NETHERRIT_DISPENSER_BLOCK_ENTITY_TYPE, so a subclass whose entity uses
        // another type must override this method.
        return level.f_46443_ ? null : m_152132_(type, BlockEntityTypeInit.NETHERRIT_DISPENSER_BLOCK_ENTITY_TYPE.get(), (level1, pos1, state1, entity) -> {
            NetherritDispenserBlockEntity.pushItemsTick(level1, pos1, state1, entity);
        });
    }

    /**
     * Does nothing if the entity at pos is missing or is not a NetherritDispenserBlockEntity.
     * Otherwise execute gets a position built from pos and the f_52659_ value, along with that
     * value itself.
     */
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource rand) {
        BlockEntity tile = world.m_7702_(pos);
        if (tile instanceof NetherritDispenserBlockEntity tiledispenser)
            tiledispenser.execute(pos.m_121945_(state.m_61143_(f_52659_)), state.m_61143_(f_52659_));
    }

    /**
     * Public entry that runs m_5824_ with the same world and position.
     */
    public void dispense(ServerLevel world, BlockPos pos) {
        this.m_5824_(world, pos);
    }
}

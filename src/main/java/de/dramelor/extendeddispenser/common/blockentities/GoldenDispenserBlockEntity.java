/*
 * Golden tier of the dispenser entity: a NetherritDispenserBlockEntity built with the golden type
 * and its own container name key.
 */
package de.dramelor.extendeddispenser.common.blockentities;

import de.dramelor.extendeddispenser.core.init.BlockEntityTypeInit;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class GoldenDispenserBlockEntity extends NetherritDispenserBlockEntity {

    public GoldenDispenserBlockEntity(BlockPos pos, BlockState state) {
        // Same order of settings as the diamond tier, which passes 4, 1, 8, 16, 4, 64, 16 where
        // this passes 1, 1, 4, 8, 1, 1, 1.
        super(BlockEntityTypeInit.GOLDEN_DISPENSER_BLOCK_ENTITY_TYPE.get(), pos, state, 1, 1, 4, 8, 1, 1, 1);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.extendeddispenser.golden_dispenser");
    }
}

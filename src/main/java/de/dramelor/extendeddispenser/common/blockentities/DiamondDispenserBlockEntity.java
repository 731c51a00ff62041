/*
 * Diamond tier of the dispenser entity: a NetherritDispenserBlockEntity built with the diamond
 * type and its own container name key.
 */
package de.dramelor.extendeddispenser.common.blockentities;

import de.dramelor.extendeddispenser.core.init.BlockEntityTypeInit;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class DiamondDispenserBlockEntity extends NetherritDispenserBlockEntity {

    public DiamondDispenserBlockEntity(BlockPos pos, BlockState state) {
        // The NetherritDispenserBlockEntity constructor sets what each number means; the golden
        // tier passes 1, 1, 4, 8, 1, 1, 1 in the same order.
        super(BlockEntityTypeInit.DIAMOND_DISPENSER_BLOCK_ENTITY_TYPE.get(), pos, state, 4, 1, 8, 16, 4, 64, 16);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.extendeddispenser.diamond_dispenser");
    }
}

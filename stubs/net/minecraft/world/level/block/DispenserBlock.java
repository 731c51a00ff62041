// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class DispenserBlock extends Block implements EntityBlock {
    public static final DirectionProperty f_52659_ = new DirectionProperty();

    public DispenserBlock(Properties properties) { super(properties); }
    @SuppressWarnings("unchecked") protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> m_152132_(BlockEntityType<A> given, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) { return given == expected ? (BlockEntityTicker<A>) ticker : null; }
    /**
     * This always drops one item at the centre of the block in front; Minecraft's dispenser picks
     * a dispense behaviour for each item.
     */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_5824_(level, pos); }

    protected void m_5824_(ServerLevel level, BlockPos pos) {
        DispenserBlockEntity dispenser = (DispenserBlockEntity) level.m_7702_(pos);
        int slot = dispenser.m_222761_(level.f_46441_);
        if (slot < 0 || dispenser.m_8020_(slot).m_41619_())
            return;
        ItemStack stack = dispenser.m_8020_(slot);
        BlockPos front = pos.m_121945_(level.m_8055_(pos).m_61143_(f_52659_));
        level.m_7967_(new ItemEntity(level, front.m_123341_() + 0.5, front.m_123342_() + 0.5, front.m_123343_() + 0.5, stack.m_41620_(1)));
        dispenser.m_6836_(slot, stack);
    }
}

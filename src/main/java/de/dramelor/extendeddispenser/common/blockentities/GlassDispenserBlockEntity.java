/*
 * Dispenser entity that chooses its next slot one step ahead, so the client can show that item
 * before it is dispensed. actualRandomSlot holds the chosen slot. Each call of the slot-picking
 * override returns the stored slot, stores a new pick from the parent and pushes a block update.
 * Inventory writes and removals pick again when the stored slot may no longer hold the right item.
 * The slot is stored under "actual_slot" in saved data and in the update tag and packet, and
 * onDataPacket reloads it on the client.
 */
package de.dramelor.extendeddispenser.common.blockentities;

import de.dramelor.extendeddispenser.core.init.BlockEntityTypeInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class GlassDispenserBlockEntity extends DispenserBlockEntity {
    /**
     * getItem treats any negative value as no slot.
     */
    public int actualRandomSlot = 8;

    public GlassDispenserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityTypeInit.GLASS_DISPENSER_BLOCK_ENTITY_TYPE.get(), pos, state);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.extendeddispenser.glass_dispenser");
    }

    @Override
    public int m_222761_(RandomSource rand) {
        // Returns the earlier pick, not the new one, so the item shown is the one dispensed: with
        // 3 stored and a parent pick of 5, this returns 3 and stores 5.
        int slot = this.actualRandomSlot;
        actualRandomSlot = super.m_222761_(rand);
        notifyBlockUpdate();
        return slot;
    }

    public ItemStack getItem() {
        if (actualRandomSlot < 0) return ItemStack.f_41583_;
        return m_8020_(actualRandomSlot);
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        boolean empty = m_7983_();
        super.m_6836_(index, stack);
        // Picks again if the check in empty held before the write, if the new stack passes
        // m_41619_, or if no slot is stored.
        if (empty || stack.m_41619_() || actualRandomSlot < 0)
            this.m_222761_(f_58857_.f_46441_);
    }

    @Override
    public ItemStack m_7407_(int index, int amount) {
        ItemStack itemstack = super.m_7407_(index, amount);
        // Picks again only when the slot taken from is the stored slot and now passes m_41619_.
        if (m_8020_(index).m_41619_() && this.actualRandomSlot == index)
            m_222761_(f_58857_.f_46441_);
        return itemstack;
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // The key must match the one written in m_183515_.
        this.actualRandomSlot = compound.m_128451_("actual_slot");
    }

    @Override
    public void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128405_("actual_slot", this.actualRandomSlot);
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // Reloads the packet tag so the client's actualRandomSlot follows the server's.
        m_142466_(pkt.m_131708_());
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag nbtTagCompound = new CompoundTag();
        // Built by the same writer as saved data, so the update tag carries actual_slot together
        // with the parent's data.
        m_183515_(nbtTagCompound);
        return nbtTagCompound;
    }

    private void notifyBlockUpdate() {
        // Passes the current state as both old and new state with flag 3.
        BlockState state = f_58857_.m_8055_(f_58858_);
        if (state != null)
            f_58857_.m_7260_(f_58858_, state, state, 3);
    }

    /**
     * Gives the same packet as getUpdatePacket.
     */
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}

// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import java.util.Arrays;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends BlockEntity {
    private final ItemStack[] items = new ItemStack[9];

    public DispenserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        Arrays.fill(items, ItemStack.f_41583_);
    }

    protected Component m_6820_() { return Component.m_237115_("container.dispenser"); }

    public int m_222761_(RandomSource random) {
        int[] filled = IntStream.range(0, items.length).filter(slot -> !items[slot].m_41619_()).toArray();
        return filled.length == 0 ? -1 : filled[random.m_188503_(filled.length)];
    }

    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
    public boolean m_7983_() { return Arrays.stream(items).allMatch(ItemStack::m_41619_); }
    public ItemStack m_7407_(int slot, int count) { return items[slot].m_41620_(count); }

    @Override
    public void m_142466_(CompoundTag tag) {
        for (int slot = 0; slot < items.length; slot++)
            items[slot] = tag.get("Slot" + slot) instanceof ItemStack stack ? stack.m_41777_() : ItemStack.f_41583_;
    }

    /**
     * This saves one key per slot; Minecraft's dispenser saves a single Items list with a slot
     * number for each stack.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        for (int slot = 0; slot < items.length; slot++)
            tag.put("Slot" + slot, items[slot].m_41777_());
    }
}

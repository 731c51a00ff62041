// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count, damage;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        return copy;
    }

    public ItemStack m_41620_(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public int m_41773_() { return damage; }
    public boolean m_41735_(BlockState state) { return item.mines != null && state.m_60767_() == item.mines; }

    /**
     * Ignores the random and the player, so unbreaking never saves durability as it does in the
     * game.
     */
    public boolean m_220157_(int amount, RandomSource random, Object player) {
        if (item.maxDamage <= 0)
            return false;
        damage += amount;
        return damage >= item.maxDamage;
    }
}

// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final int maxDamage;
    final Material mines;

    /**
     * Ignores properties: no durability, mines nothing.
     */
    public Item(Properties properties) { this(0, null); }

    Item(int maxDamage, Material mines) {
        this.maxDamage = maxDamage;
        this.mines = mines;
    }

    public static class Properties {
    }
}

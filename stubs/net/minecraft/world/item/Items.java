// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42412_ = new Item(new Item.Properties());
    public static final Item f_42594_ = new BlockItem(Blocks.f_50652_, new Item.Properties());
    public static final Item f_42385_ = new Item(250, Material.f_76278_);
}

/*
 * Registers one BlockItem for each dispenser block, looking the block up from BlockInit inside
 * each supplier so the lookup waits until blocks are registered.
 */
package de.dramelor.extendeddispenser.core.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister
            .create(ForgeRegistries.ITEMS, "extendeddispenser");

    /**
     * Each item reuses its block's register name, so block and item share one ID, and it gets a
     * fresh Item.Properties with no further settings.
     */
    public static final RegistryObject<Item> glassDispenser = ITEMS.register("glass_dispenser",
            () -> new BlockItem(BlockInit.glassDispenser.get(), new Item.Properties()));

    public static final RegistryObject<Item> goldenDispenser = ITEMS.register("golden_dispenser",
            () -> new BlockItem(BlockInit.goldenDispenser.get(), new Item.Properties()));

    public static final RegistryObject<Item> diamondDispenser = ITEMS.register("diamond_dispenser",
            () -> new BlockItem(BlockInit.diamondDispenser.get(), new Item.Properties()));

    public static final RegistryObject<Item> netherritDispenser = ITEMS.register("netherrit_dispenser",
            () -> new BlockItem(BlockInit.netherritDispenser.get(), new Item.Properties()));
}

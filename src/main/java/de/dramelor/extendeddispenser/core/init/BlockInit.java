/*
 * Declares the four dispenser blocks in a DeferredRegister, each built lazily from a
 * BlockBehaviour.Properties chain. BlockEntityTypeInit and ItemInit read these entries through
 * get(), so this register has to be populated before theirs.
 */
package de.dramelor.extendeddispenser.core.init;

import de.dramelor.extendeddispenser.common.blocks.BlockDiamondDispenser;
import de.dramelor.extendeddispenser.common.blocks.BlockGlassDispenser;
import de.dramelor.extendeddispenser.common.blocks.BlockGoldenDispenser;
import de.dramelor.extendeddispenser.common.blocks.BlockNetherritDispenser;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    /**
     * Register names here become the block IDs, and ItemInit reuses the same strings for the
     * matching items.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister
            .create(ForgeRegistries.BLOCKS, "extendeddispenser");

    /**
     * Hardness 0.3 keeps this block far softer than the three 3.5 variants.
     */
    public static final RegistryObject<BlockGlassDispenser> glassDispenser = BLOCKS.register("glass_dispenser",
            () -> new BlockGlassDispenser(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60999_()
                    .m_60978_(0.3f).m_60955_().m_60918_(SoundType.f_56744_)));

    /**
     * Material.f_76278_ and 3.5f are shared with the diamond and netherrit entries, so those three
     * blocks differ only in their class; unlike glass, they skip the m_60955_ and m_60918_ calls.
     */
    public static final RegistryObject<BlockGoldenDispenser> goldenDispenser = BLOCKS.register("golden_dispenser",
            () -> new BlockGoldenDispenser(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_()
                    .m_60978_(3.5f)));

    public static final RegistryObject<BlockDiamondDispenser> diamondDispenser = BLOCKS.register("diamond_dispenser",
            () -> new BlockDiamondDispenser(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_()
                    .m_60978_(3.5f)));

    /**
     * Each lambda creates its own Properties object, so changing one entry's chain never affects
     * the others.
     */
    public static final RegistryObject<BlockNetherritDispenser> netherritDispenser = BLOCKS.register("netherrit_dispenser",
            () -> new BlockNetherritDispenser(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_()
                    .m_60978_(3.5f)));
}

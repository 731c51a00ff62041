/*
 * Registers four block entity types under the extendeddispenser namespace through one
 * DeferredRegister. Each type pairs a block entity constructor with its dispenser block from
 * BlockInit. The suppliers run only when Forge fires registration, and each calls get() on a
 * BlockInit entry, so block registration has to be complete before these types are built.
 */
package de.dramelor.extendeddispenser.core.init;

import de.dramelor.extendeddispenser.common.blockentities.DiamondDispenserBlockEntity;
import de.dramelor.extendeddispenser.common.blockentities.GlassDispenserBlockEntity;
import de.dramelor.extendeddispenser.common.blockentities.GoldenDispenserBlockEntity;
import de.dramelor.extendeddispenser.common.blockentities.NetherritDispenserBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityTypeInit {

    /**
     * The namespace string matches the one in BlockInit and ItemInit, so every ID this mod adds
     * shares one prefix.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE = DeferredRegister
            .create(ForgeRegistries.BLOCK_ENTITY_TYPES, "extendeddispenser");

    /**
     * Keeping BlockInit.glassDispenser.get() inside the lambda defers it, since a RegistryObject
     * has no value to return until its registry has been filled.
     */
    public static final RegistryObject<BlockEntityType<GlassDispenserBlockEntity>> GLASS_DISPENSER_BLOCK_ENTITY_TYPE = BLOCK_ENTITY_TYPE
            .register("glass_dispenser_block_entity", () -> BlockEntityType.Builder
                    .m_155273_(GlassDispenserBlockEntity::new, BlockInit.glassDispenser.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<GoldenDispenserBlockEntity>> GOLDEN_DISPENSER_BLOCK_ENTITY_TYPE = BLOCK_ENTITY_TYPE
            .register("golden_dispenser_block_entity", () -> BlockEntityType.Builder
                    .m_155273_(GoldenDispenserBlockEntity::new, BlockInit.goldenDispenser.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<DiamondDispenserBlockEntity>> DIAMOND_DISPENSER_BLOCK_ENTITY_TYPE = BLOCK_ENTITY_TYPE
            .register("diamond_dispenser_block_entity", () -> BlockEntityType.Builder
                    .m_155273_(DiamondDispenserBlockEntity::new, BlockInit.diamondDispenser.get()).m_58966_(null));

    /**
     * Like the other three entries, this one passes a single block to m_155273_, so each type is
     * tied to just one dispenser.
     */
    public static final RegistryObject<BlockEntityType<NetherritDispenserBlockEntity>> NETHERRIT_DISPENSER_BLOCK_ENTITY_TYPE = BLOCK_ENTITY_TYPE
            .register("netherrit_dispenser_block_entity", () -> BlockEntityType.Builder
                    .m_155273_(NetherritDispenserBlockEntity::new, BlockInit.netherritDispenser.get()).m_58966_(null));
}

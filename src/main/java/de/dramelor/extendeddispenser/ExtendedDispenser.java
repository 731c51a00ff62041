/*
 * Runs once when Forge builds the mod. Nothing is registered yet at that point: the registers are
 * only hooked onto the mod event bus, and they fill when the bus later posts their registration
 * events. The renderer hook likewise runs only when the renderer registration event arrives.
 */
package de.dramelor.extendeddispenser;

import de.dramelor.extendeddispenser.client.blockentity.BlockEntityRendererGlassDispenser;
import de.dramelor.extendeddispenser.core.init.BlockEntityTypeInit;
import de.dramelor.extendeddispenser.core.init.BlockInit;
import de.dramelor.extendeddispenser.core.init.ItemInit;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Attaches the three registers to the mod event bus, blocks first, and the glass renderer.
 */
@Mod("extendeddispenser")
public class ExtendedDispenser {
    public ExtendedDispenser() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        BlockEntityTypeInit.BLOCK_ENTITY_TYPE.register(bus);
        bus.addListener(this::registerRenderers);
    }

    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() runs only when this event fires, and by then the block entity type registry has
        // been filled.
        event.registerBlockEntityRenderer(BlockEntityTypeInit.GLASS_DISPENSER_BLOCK_ENTITY_TYPE.get(), BlockEntityRendererGlassDispenser::new);
    }
}

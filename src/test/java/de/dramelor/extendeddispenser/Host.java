/*
 * Boots the mod with no game running and then acts on it. The static block constructs
 * ExtendedDispenser first, so its registers and listener are on the bus. It then posts the block,
 * item and block entity type registrations in the order Forge uses, and finally the renderer
 * event, whose providers renderer() reads back. place, trigger and tick call the same block and
 * ticker methods the game calls. main runs one glass throw and a five-tick diamond place job.
 */
package de.dramelor.extendeddispenser;

import de.dramelor.extendeddispenser.common.blockentities.*;
import de.dramelor.extendeddispenser.common.blocks.BlockNetherritDispenser;
import de.dramelor.extendeddispenser.core.init.*;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/** The example and the tests' host: loads the mod as Forge would and drives the blocks as the game does. */
public final class Host {
    /**
     * Kept, so that renderer() can look up the provider registered when this event is posted
     * below.
     */
    static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();

    static {
        new ExtendedDispenser();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        bus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        bus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        bus.post(RENDERERS);
    }

    public static void main(String[] args) {
        ServerLevel level = new ServerLevel();
        GlassDispenserBlockEntity glass = place(level, BlockInit.glassDispenser.get(), new BlockPos(0, 64, 0));
        NetherritDispenserBlockEntity diamond = place(level, BlockInit.diamondDispenser.get(), new BlockPos(0, 64, 8));
        glass.m_6836_(0, new ItemStack(Items.f_42412_, 2));
        glass.m_6836_(1, new ItemStack(Items.f_42594_, 1));
        diamond.m_6836_(0, new ItemStack(Items.f_42594_, 20));
        trigger(level, glass.m_58899_());
        trigger(level, diamond.m_58899_());
        // The printed count is 20 minus what is still in slot 0 after these ticks.
        tick(level, diamond, 5);
        System.out.printf("glass threw %s, shows %s next; diamond placed %d blocks%n", name(((ItemEntity) level.entities.get(0)).m_32055_()), name(glass.getItem()),
                20 - diamond.m_8020_(0).m_41613_());
    }

    private static String name(ItemStack stack) {
        // Only arrows and cobblestone are used here, so any other item is named cobblestone.
        return stack.m_41720_() == Items.f_42412_ ? "an arrow" : "cobblestone";
    }

    @SuppressWarnings("unchecked")
    static <T> T place(Level level, Block block, BlockPos pos) {
        // Every dispenser placed here faces east, which is why the tests' FRONT lies east of POS.
        level.m_7731_(pos, block.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST), 3);
        // Unchecked: the caller's T must match the block entity that the block creates.
        return (T) level.m_7702_(pos);
    }

    static void trigger(ServerLevel level, BlockPos pos) {
        // Calls the dispenser block's tick method directly, without the redstone signal and
        // scheduling the game goes through first.
        BlockState state = level.m_8055_(pos);
        ((DispenserBlock) state.m_60734_()).m_213897_(state, level, pos, level.f_46441_);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    static void tick(ServerLevel level, NetherritDispenserBlockEntity entity, int ticks) {
        BlockState state = level.m_8055_(entity.m_58899_());
        // Asks the block for a ticker with the entity's own type, as the level does; a type from
        // another tier gives null.
        BlockEntityTicker ticker = ((BlockNetherritDispenser) state.m_60734_()).m_142354_(level, state, (BlockEntityType) entity.m_58903_());
        for (int i = 0; i < ticks; i++)
            ticker.m_155252_(level, entity.m_58899_(), state, entity);
    }

    @SuppressWarnings("unchecked")
    static BlockEntityRenderer<GlassDispenserBlockEntity> renderer() {
        // Builds the glass renderer from the provider captured in RENDERERS, passing an empty
        // Context.
        var provider = RENDERERS.renderers.get(BlockEntityTypeInit.GLASS_DISPENSER_BLOCK_ENTITY_TYPE.get());
        return ((BlockEntityRendererProvider<GlassDispenserBlockEntity>) provider).m_173570_(new BlockEntityRendererProvider.Context());
    }
}

/*
 * Drives the mod through Host and checks each dispenser behaviour end to end. Every test places
 * its dispensers facing east, so FRONT, one block east of POS, is where their jobs start.
 * diamond() fills slot 0 and triggers; tick() then advances the job. The assertions read results
 * back from the world: blocks that were set, item entities in level.entities, and the draws that
 * ItemRenderer recorded.
 */
package de.dramelor.extendeddispenser;

import static de.dramelor.extendeddispenser.core.init.BlockEntityTypeInit.*;
import static de.dramelor.extendeddispenser.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;

import de.dramelor.extendeddispenser.client.blockentity.BlockEntityRendererGlassDispenser;
import de.dramelor.extendeddispenser.common.blockentities.*;
import de.dramelor.extendeddispenser.common.blocks.BlockNetherritDispenser;
import de.dramelor.extendeddispenser.core.init.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.*;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ExtendedDispenserTest {
    private static final Object LOADED = RENDERERS; // loads the mod before any test
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * FRONT is (1, 64, 0).
     */
    private static final BlockPos FRONT = POS.m_121945_(Direction.EAST);

    /**
     * Not static: JUnit 5 creates a new instance per test by default, so each test starts from an
     * empty world.
     */
    private ServerLevel level = new ServerLevel();

    private static GlassDispenserBlockEntity glass(Level level) {
        return place(level, BlockInit.glassDispenser.get(), POS);
    }

    /**
     * Triggers right after filling slot 0, so the job is chosen from that stack; ticking is left
     * to the caller.
     */
    private NetherritDispenserBlockEntity diamond(ItemStack stack) {
        NetherritDispenserBlockEntity entity = place(level, BlockInit.diamondDispenser.get(), POS);
        entity.m_6836_(0, stack);
        trigger(level, POS);
        return entity;
    }

    /**
     * index counts every item entity in the order it was spawned, whether thrown or dropped by
     * mining.
     */
    private Item thrown(int index) {
        return ((ItemEntity) level.entities.get(index)).m_32055_().m_41720_();
    }

    /**
     * Scans a box around the dispenser large enough to hold every position the tests expect.
     */
    private Set<BlockPos> cobblestone() {
        Set<BlockPos> found = new HashSet<>();
        for (int x = -3; x <= 10; x++)
            for (int y = 54; y <= 74; y++)
                for (int z = -10; z <= 10; z++)
                    if (level.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50652_)
                        found.add(new BlockPos(x, y, z));
        return found;
    }

    @Test
    void loadingRegistersBlocksItemsTypesAndTheGlassRenderer() {
        assertInstanceOf(BlockEntityRendererGlassDispenser.class, renderer());
        // Each item's block must create a block entity of its own tier's type, so a mix-up in the
        // init classes fails here.
        Map.of(ItemInit.glassDispenser, GLASS_DISPENSER_BLOCK_ENTITY_TYPE, ItemInit.goldenDispenser, GOLDEN_DISPENSER_BLOCK_ENTITY_TYPE, ItemInit.diamondDispenser,
                DIAMOND_DISPENSER_BLOCK_ENTITY_TYPE, ItemInit.netherritDispenser, NETHERRIT_DISPENSER_BLOCK_ENTITY_TYPE).forEach((item, type) -> {
            Block block = ((BlockItem) item.get()).m_40614_();
            assertSame(type.get(), ((EntityBlock) block).m_142194_(POS, block.m_49966_()).m_58903_());
        });
    }

    @Test
    void glassThrowsTheShownItemAndShowsTheNextPick() {
        GlassDispenserBlockEntity glass = glass(level);
        glass.m_6836_(0, new ItemStack(Items.f_42412_, 1));
        glass.m_6836_(4, new ItemStack(Items.f_42594_, 1));
        trigger(level, POS);
        assertSame(Items.f_42412_, thrown(0));
        assertSame(Items.f_42594_, glass.getItem().m_41720_());

        // Refilling slot 0 and emptying slot 4 must change the shown item without any trigger.
        glass.m_6836_(0, new ItemStack(Items.f_42412_, 1));
        glass.m_7407_(4, 1);
        assertSame(Items.f_42412_, glass.getItem().m_41720_());
        glass.m_7407_(0, 1);
        // With every slot empty, a trigger spawns nothing, so the count stays at the first throw.
        trigger(level, POS);
        assertEquals(1, level.entities.size());
    }

    @Test
    void glassSyncsToTheClientWhoseRendererDrawsTheShownItemAtTheCentre() {
        GlassDispenserBlockEntity glass = glass(level);
        Level clientLevel = new Level(true);
        // Light is set on the block above POS. The drawn light must pack these values: 9 << 4 | 13
        // << 20 = 144 + 13631488 = 13631632.
        clientLevel.setBrightness(LightLayer.BLOCK, POS.m_7494_(), 9);
        clientLevel.setBrightness(LightLayer.SKY, POS.m_7494_(), 13);
        GlassDispenserBlockEntity client = glass(clientLevel);
        List<ItemRenderer.Drawn> drawn = Minecraft.m_91087_().m_91291_().drawn;
        renderer().m_6922_(client, 0, new PoseStack(), null, 0, 0);
        // Before any sync the client entity holds nothing, so nothing is drawn.
        assertTrue(drawn.isEmpty());

        glass.m_6836_(3, new ItemStack(Items.f_42412_, 5));
        // The sync goes through the block entity's update packet, the way the server sends it.
        client.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) glass.m_58483_());
        renderer().m_6922_(client, 0, new PoseStack(), null, 0, 0);
        ItemRenderer.Drawn shown = drawn.get(0);
        assertEquals(5, shown.stack().m_41613_());
        // The item must be centred at 0.5 on each axis and drawn at scale 0.75.
        assertEquals(new Vector3f(0.5f), shown.pose().getTranslation(new Vector3f()));
        assertTrue(new Vector3f(0.75f).equals(shown.pose().getScale(new Vector3f()), 1e-6f));
        assertEquals(9 << 4 | 13 << 20, shown.light());
    }

    @Test
    void placingFillsTheNearestAirInFrontUntilTheStackRunsOutOrABlockStopsIt() {
        NetherritDispenserBlockEntity diamond = diamond(new ItemStack(Items.f_42594_, 6));
        // The diamond tier places 4 per tick here. Tick 1 leaves 4 cobblestone, and the remaining
        // 2 follow before the empty stack ends the job.
        tick(level, diamond, 1);
        assertEquals(4, cobblestone().size());
        tick(level, diamond, 3);
        // The last six are FRONT and its five face neighbours. The sixth face neighbour is the
        // dispenser at POS, which is a wall and lies behind FRONT's plane anyway.
        assertEquals(Set.of(FRONT, FRONT.m_7918_(1, 0, 0), FRONT.m_7918_(0, 1, 0), FRONT.m_7918_(0, -1, 0), FRONT.m_7918_(0, 0, -1), FRONT.m_7918_(0, 0, 1)), cobblestone());

        level = new ServerLevel();
        // A glass dispenser on FRONT walls off the start, so the search finds nothing and the job
        // ends with nothing placed.
        place(level, BlockInit.glassDispenser.get(), FRONT);
        tick(level, diamond(new ItemStack(Items.f_42594_, 6)), 3);
        assertEquals(Set.of(), cobblestone());
    }

    @Test
    void miningTakesTheNearestCobblestoneAndWearsThePickaxeUntilItBreaks() {
        // A row from x -1 to 6; diamond() then puts the dispenser over x 0, so cobblestone is left
        // at -1 and 1 to 6.
        for (int x = -1; x <= 6; x++)
            level.m_7731_(new BlockPos(x, 64, 0), Blocks.f_50652_.m_49966_(), 3);
        ItemStack pickaxe = new ItemStack(Items.f_42385_, 1);
        // Damage is taken to 245, so the fifth block mined breaks the pickaxe.
        pickaxe.m_220157_(245, level.f_46441_, null);
        NetherritDispenserBlockEntity diamond = diamond(pickaxe);
        tick(level, diamond, 1);
        // Tick 1 mines x 1 to 4. x -1 sits behind the dispenser, which blocks the path and lies
        // behind FRONT's plane.
        assertEquals(Set.of(new BlockPos(-1, 64, 0), new BlockPos(5, 64, 0), new BlockPos(6, 64, 0)), cobblestone());
        assertEquals(249, pickaxe.m_41773_());
        // The fourth spawned entity is the drop from the fourth block mined.
        assertSame(Items.f_42594_, thrown(3));
        tick(level, diamond, 3);
        // Only x 5 is mined before the pickaxe breaks and is shrunk away, which leaves x 6 and an
        // empty inventory.
        assertEquals(Set.of(new BlockPos(-1, 64, 0), new BlockPos(6, 64, 0)), cobblestone());
        assertTrue(diamond.m_7983_());
    }

    @Test
    void salvoThrowsSalvoLengthItemsAndAPickaxeFacingAir() {
        NetherritDispenserBlockEntity diamond = diamond(new ItemStack(Items.f_42412_, 10));
        // Arrows are neither blocks nor tools, so the trigger starts a salvo. It stops after 4
        // throws although 10 arrows are present.
        tick(level, diamond, 3);
        assertEquals(4, level.entities.size());
        diamond.m_6836_(0, new ItemStack(Items.f_42385_, 1));
        // A pickaxe cannot harvest the air at FRONT, so execute starts a salvo, and the salvo
        // throws the pickaxe.
        diamond.execute(FRONT, Direction.EAST);
        tick(level, diamond, 2);
        assertSame(Items.f_42385_, thrown(4));
        // With the inventory empty the slot picker finds nothing, so execute refuses.
        assertFalse(diamond.execute(FRONT, Direction.EAST));
    }

    @Test
    void eachTierTicksOnlyItsOwnTypeAndNeverOnAClient() {
        List<BlockNetherritDispenser> blocks = List.of(BlockInit.goldenDispenser.get(), BlockInit.diamondDispenser.get(), BlockInit.netherritDispenser.get());
        var types = List.of(GOLDEN_DISPENSER_BLOCK_ENTITY_TYPE.get(), DIAMOND_DISPENSER_BLOCK_ENTITY_TYPE.get(), NETHERRIT_DISPENSER_BLOCK_ENTITY_TYPE.get());
        for (int i = 0; i < 3; i++) {
            // A client level must never get a ticker, and a server level gets one only when the
            // type asked for matches the block's own tier.
            assertNull(blocks.get(i).m_142354_(new Level(true), null, types.get(i)));
            for (int j = 0; j < 3; j++)
                assertEquals(i == j, blocks.get(i).m_142354_(level, null, types.get(j)) != null);
        }
    }
}

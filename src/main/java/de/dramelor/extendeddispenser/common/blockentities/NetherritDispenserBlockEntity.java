/*
 * Gives the dispenser tiers jobs that run over several ticks instead of firing once. execute picks
 * a slot with the inherited random slot picker. It then starts a PLACE job for a block item, a
 * MINE job when the stack can harvest the target block, and a SALVO otherwise. pushItemsTick then
 * runs up to perStep actions every delay ticks, until an action finds nothing or remaining reaches
 * zero. The job fields are written by a successful execute and read by act and findNearest, so
 * ticking does nothing until execute has succeeded, and a later successful execute overwrites the
 * running job.
 */
package de.dramelor.extendeddispenser.common.blockentities;

import de.dramelor.extendeddispenser.common.blocks.BlockNetherritDispenser;
import de.dramelor.extendeddispenser.core.init.BlockEntityTypeInit;
import de.dramelor.extendeddispenser.core.util.OwnVertex;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A trigger starts a place, mine or salvo job that pushItemsTick runs step by step.
 */
public class NetherritDispenserBlockEntity extends DispenserBlockEntity {
    private enum Job { PLACE, MINE, SALVO }

    /**
     * Tier settings fixed per instance: the number of actions in a salvo, the ticks between steps,
     * the search limits for placing and mining (compared against OwnVertex distances), the actions
     * per step, and the caps on blocks placed or mined per job.
     */
    private final int salvoLength, delay, placeRange, mineRange, perStep, maxPlace, maxMine;

    /**
     * Null means idle; pushItemsTick sets it back to null to end a job.
     */
    private Job job;
    /**
     * The slot's own stack as the container returns it, so shrinking or damaging it changes the
     * inventory directly.
     */
    private ItemStack stack;
    /**
     * The block to place, or the kind of block to mine; findNearest also searches through blocks
     * of this kind.
     */
    private Block block;
    /**
     * Search origin; together with facing it fixes the plane behind which isBehind cuts the search
     * off.
     */
    private BlockPos target;
    private Direction facing;
    /**
     * Actions left before the job ends on its own.
     */
    private int remaining;
    /**
     * Ticks since the last step, counted up towards delay.
     */
    private int ticks;

    public NetherritDispenserBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int salvoLength, int delay, int placeRange, int mineRange, int perStep, int maxPlace, int maxMine) {
        super(type, pos, state);
        this.salvoLength = salvoLength;
        this.delay = delay;
        this.placeRange = placeRange;
        this.mineRange = mineRange;
        this.perStep = perStep;
        this.maxPlace = maxPlace;
        this.maxMine = maxMine;
    }

    public NetherritDispenserBlockEntity(BlockPos pos, BlockState state) {
        // Values for the netherrit type: salvos of 8, a step every tick, search limits of 16 for
        // placing and 32 for mining, 8 actions per step, and at most 64 blocks placed or mined per
        // job.
        this(BlockEntityTypeInit.NETHERRIT_DISPENSER_BLOCK_ENTITY_TYPE.get(), pos, state, 8, 1, 16, 32, 8, 64, 64);
    }

    @Override
    protected Component m_6820_() {
        return Component.m_237115_("container.extendeddispenser.netherrit_dispenser");
    }

    /**
     * Returns false, leaving any running job untouched, when the slot picker finds no item. The
     * job depends on the stack: cobblestone starts PLACE; a tool that can harvest the target
     * starts MINE on that block; anything else starts SALVO. So a pickaxe facing air starts a
     * salvo.
     */
    public boolean execute(BlockPos target, Direction facing) {
        int slot = m_222761_(f_58857_.f_46441_);
        if (slot < 0)
            return false;
        this.stack = m_8020_(slot);
        this.target = target;
        this.facing = facing;
        // Resets the count, so the first step comes on the delay-th tick after the trigger.
        this.ticks = 0;
        BlockState targetState = f_58857_.m_8055_(target);
        if (stack.m_41720_() instanceof BlockItem blockItem) {
            job = Job.PLACE;
            block = blockItem.m_40614_();
            remaining = maxPlace;
        } else if (stack.m_41735_(targetState)) {
            job = Job.MINE;
            block = targetState.m_60734_();
            remaining = maxMine;
        } else {
            job = Job.SALVO;
            remaining = salvoLength;
        }
        return true;
    }

    /**
     * Example with delay 1, perStep 4, maxPlace above 6 and a stack of 6 cobblestone. Tick 1
     * places 4. On tick 2 the 5th and 6th are placed, then the next action sees an empty stack and
     * ends the job.
     */
    public static void pushItemsTick(Level level, BlockPos pos, BlockState state, NetherritDispenserBlockEntity entity) {
        if (entity.job == null || ++entity.ticks < entity.delay)
            return;
        entity.ticks = 0;
        // The job is re-checked on each pass because an action inside the loop can end it.
        for (int i = 0; i < entity.perStep && entity.job != null; i++)
            if (!entity.act(level, pos, state) || --entity.remaining <= 0)
                entity.job = null;
    }

    // One action of the job; false when it finds nothing to do.
    private boolean act(Level level, BlockPos pos, BlockState state) {
        // Each salvo action calls the block's own dispense and stops once the whole inventory is
        // empty. The cast expects the block to be a BlockNetherritDispenser.
        if (job == Job.SALVO) {
            if (m_7983_())
                return false;
            ((BlockNetherritDispenser) state.m_60734_()).dispense((ServerLevel) level, pos);
            return true;
        }
        // An emptied or broken stack ends PLACE and MINE jobs at the next action.
        if (stack.m_41619_())
            return false;
        BlockPos found = findNearest(level, job == Job.PLACE ? placeRange : mineRange);
        if (found == null)
            return false;
        if (job == Job.PLACE) {
            // Places the block's default state; flag 3 both updates neighbours and notifies
            // clients.
            level.m_7731_(found, block.m_49966_(), 3);
            stack.m_41774_(1);
        } else {
            // Breaks the block with drops, then wears the tool by 1. When m_220157_ reports the
            // tool broken, the stack is shrunk away. For example, a tool at 245 of 250 damage
            // mines five blocks, and the fifth one breaks it.
            level.m_46961_(found, true);
            if (stack.m_220157_(1, level.f_46441_, null))
                stack.m_41774_(1);
        }
        return true;
    }

    // The nearest air to place in or block to mine, through air and the job's block, not behind.
    private BlockPos findNearest(Level level, int range) {
        // Best-first search ordered by OwnVertex distance. vertices keeps the latest vertex for
        // each position, so that outdated queue entries can be recognised.
        Map<BlockPos, OwnVertex> vertices = new HashMap<>();
        PriorityQueue<OwnVertex> open = new PriorityQueue<>(Comparator.comparingDouble(OwnVertex::getDist));
        OwnVertex start = new OwnVertex(target, 0);
        vertices.put(target, start);
        open.add(start);
        while (!open.isEmpty()) {
            OwnVertex vertex = open.poll();
            // Entries marked as no longer open, as replaced vertices are further down, are
            // skipped.
            if (!vertex.isOpen())
                continue;
            vertex.setOpenList(false);
            vertex.setClosedList(true);
            BlockState state = level.m_8055_(vertex.getPos());
            // Any block other than air or the job's block acts as a wall: it is neither returned
            // nor expanded.
            if (!state.m_60795_() && state.m_60734_() != block) {
                vertex.setBlocked(true);
                continue;
            }
            // PLACE stops at the first air, MINE at the first non-air block, which must be the
            // job's block by this point. The start counts too, so the target itself is taken first
            // when it fits.
            if (state.m_60795_() == (job == Job.PLACE))
                return vertex.getPos();
            // All 26 neighbours are tried, diagonals included.
            for (int dx = -1; dx <= 1; dx++)
                for (int dy = -1; dy <= 1; dy++)
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos next = vertex.getPos().m_7918_(dx, dy, dz);
                        // Positions behind the target's plane are never queued.
                        if (vertex.checkSamePos(next) || isBehind(next))
                            continue;
                        OwnVertex adjacent = vertex.createAdjacentVertex(next);
                        OwnVertex known = vertices.get(next);
                        // Skips neighbours beyond the range, those already settled, and those
                        // already queued at no greater distance.
                        if (adjacent.getDist() > range || known != null && (known.isClosed() || known.getDist() <= adjacent.getDist()))
                            continue;
                        // The replaced vertex stays in the queue but is marked, so the poll above
                        // skips it.
                        if (known != null)
                            known.setOpenList(false);
                        vertices.put(next, adjacent);
                        open.add(adjacent);
                    }
        }
        return null;
    }

    /**
     * Takes the dot product of the offset from the target with the facing vector; a negative value
     * means behind. Facing EAST (1,0,0), a position one block west of the target gives -1 and is
     * cut off, while one at the same x gives 0 and is kept.
     */
    private boolean isBehind(BlockPos pos) {
        return (pos.m_123341_() - target.m_123341_()) * facing.m_122429_() + (pos.m_123342_() - target.m_123342_()) * facing.m_122430_()
                + (pos.m_123343_() - target.m_123343_()) * facing.m_122431_() < 0;
    }
}

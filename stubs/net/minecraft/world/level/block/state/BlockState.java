// Minecraft stand-in, not served here.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;

public final class BlockState {
    private final Block block;
    private final Direction facing;

    public BlockState(Block block, Direction facing) {
        this.block = block;
        this.facing = facing;
    }

    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public Material m_60767_() { return ((BlockBehaviour) block).material; }
    public Direction m_61143_(DirectionProperty property) { return facing; }
    public BlockState m_61124_(DirectionProperty property, Direction value) { return new BlockState(block, value); }
}

// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;

public record BlockState(Block m_60734_, Direction facing) {
    public boolean m_60795_() { return m_60734_ == Blocks.f_50016_; }
    public Material m_60767_() { return ((BlockBehaviour) m_60734_).material; }
    /**
     * The property argument is ignored here, while Minecraft throws if the state does not have
     * that property.
     */
    public Direction m_61143_(DirectionProperty property) { return facing; }
    public BlockState m_61124_(DirectionProperty property, Direction value) { return new BlockState(m_60734_, value); }
}

// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    /**
     * One fixed state per block, facing north.
     */
    private final BlockState defaultState = new BlockState(this, Direction.NORTH);

    public Block(Properties properties) { super(properties); }
    public final BlockState m_49966_() { return defaultState; }
    public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.f_41852_); }
}

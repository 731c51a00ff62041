/*
 * Holds one BlockPos with an accumulated distance and three flags: open, closed and blocked.
 * createAdjacentVertex builds a neighbour vertex whose distance extends this one's. checkSamePos
 * matches a position by comparing the three values read by m_123341_, m_123342_ and m_123343_.
 */
package de.dramelor.extendeddispenser.core.util;

import net.minecraft.core.BlockPos;

public class OwnVertex {
    private BlockPos pos;
    private double dist;
    /**
     * A new vertex starts open, not closed and not blocked, and the setters change each flag
     * independently of the others.
     */
    private boolean onOpenList = true;
    private boolean onClosedList = false;
    private boolean blocked = false;

    public OwnVertex(BlockPos posIn, double distIn) {
        this.pos = posIn;
        this.dist = distIn;
    }

    public OwnVertex createAdjacentVertex(BlockPos adjacentPos) {
        double dx = pos.m_123341_() - adjacentPos.m_123341_();
        double dy = pos.m_123342_() - adjacentPos.m_123342_();
        double dz = pos.m_123343_() - adjacentPos.m_123343_();

        // This is the straight-line step length: differences of 1, 1 and 0 give sqrt(2) ≈ 1.414,
        // so from a dist of 3 the new vertex gets about 4.414, while this vertex is left
        // unchanged.
        double distRel = Math.sqrt((dx * dx) + (dy * dy) + (dz * dz));

        double adjacentDist = dist + distRel;

        return new OwnVertex(adjacentPos, adjacentDist);
    }

    public BlockPos getPos() {
        return this.pos;
    }

    public double getDist() {
        return this.dist;
    }

    public void setClosedList(boolean closed) {
        this.onClosedList = closed;
    }

    public void setOpenList(boolean open) {
        this.onOpenList = open;
    }

    public boolean isClosed() {
        return this.onClosedList;
    }

    public boolean isOpen() {
        return this.onOpenList;
    }

    public boolean checkSamePos(BlockPos posIn) {
        return this.pos.m_123341_() == posIn.m_123341_() && this.pos.m_123342_() == posIn.m_123342_()
                && this.pos.m_123343_() == posIn.m_123343_();
    }

	public boolean getBlocked() {
		return blocked;
	}

	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}
}

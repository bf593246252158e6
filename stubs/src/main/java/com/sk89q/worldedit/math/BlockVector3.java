// Stand-in of WorldEdit: a block position.
package com.sk89q.worldedit.math;

/**
 * Unlike WorldEdit's BlockVector3, this one has no equals or hashCode, so two vectors match only
 * when they are the same object.
 */
public class BlockVector3 {
    private final int x, y, z;

    public BlockVector3(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public int getBlockX() { return x; }
    public int getBlockY() { return y; }
    public int getBlockZ() { return z; }
}

// Stand-in of WorldEdit: the cuboid between two corners.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.math.BlockVector3;

/**
 * WorldEdit's Region is an interface; this stub is a concrete cuboid.
 */
public class Region {
    private final BlockVector3 min, max;

    public Region(BlockVector3 a, BlockVector3 b) {
        min = new BlockVector3(Math.min(a.getBlockX(), b.getBlockX()), Math.min(a.getBlockY(), b.getBlockY()), Math.min(a.getBlockZ(), b.getBlockZ()));
        max = new BlockVector3(Math.max(a.getBlockX(), b.getBlockX()), Math.max(a.getBlockY(), b.getBlockY()), Math.max(a.getBlockZ(), b.getBlockZ()));
    }

    public BlockVector3 getMinimumPoint() { return min; }
    public BlockVector3 getMaximumPoint() { return max; }
}

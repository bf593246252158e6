// Stand-in of the server API: the four sides of a block, in pairs of opposites.
package org.bukkit.block;

public enum BlockFace {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    final int x, z;

    BlockFace(int x, int z) { this.x = x; this.z = z; }

    public BlockFace getOppositeFace() { return values()[ordinal() ^ 1]; }
}

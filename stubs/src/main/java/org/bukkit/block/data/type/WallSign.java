// Stand-in of the server API: a wall sign's data, its facing.
package org.bukkit.block.data.type;

import org.bukkit.block.BlockFace;
import org.bukkit.block.data.BlockData;

public class WallSign extends BlockData {
    private final BlockFace facing;

    public WallSign(BlockFace facing) { this.facing = facing; }

    public BlockFace getFacing() { return facing; }
}

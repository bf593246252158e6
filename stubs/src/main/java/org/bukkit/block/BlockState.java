// Stand-in of the server API: a snapshot of a block, written back by update().
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.BlockData;
import org.bukkit.block.data.type.WallSign;

public class BlockState {
    final Block block;
    private final Material type;
    private final BlockData data;

    BlockState(Block block) { this.block = block; type = block.type; data = block.data; }

    public Block getBlock() { return block; }
    public Material getType() { return type; }
    public BlockData getBlockData() { return data; }

    /** A wall sign's facing: 2 north, 3 south, 4 west, 5 east. */
    public byte getRawData() { return (byte) (data instanceof WallSign ? 2 + ((WallSign) data).getFacing().ordinal() : 0); }

    public boolean update() {
        block.type = type;
        block.data = data;
        return true;
    }
}

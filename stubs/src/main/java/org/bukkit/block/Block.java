// Stand-in of the server API: one block of the world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;

public class Block {
    private final World world;
    private final int x, y, z;
    Material type = Material.AIR;
    BlockData data = new BlockData();
    String[] lines = {"", "", "", ""};

    public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }

    public Material getType() { return type; }
    public BlockData getBlockData() { return data; }
    public void setBlockData(BlockData data) { this.data = data; }
    public Location getLocation() { return new Location(world, x, y, z); }
    /**
     * Moves in x and z only; this BlockFace has no up or down, unlike Bukkit's.
     */
    public Block getRelative(BlockFace face) { return world.getBlockAt(x + face.x, y, z + face.z); }

    public void setType(Material type) {
        this.type = type;
        data = new BlockData();
    }

    /** A snapshot; a wall sign gives a Sign. */
    public BlockState getState() { return data instanceof org.bukkit.block.data.type.WallSign ? new Sign(this) : new BlockState(this); }
}

// Stand-in of WorldEdit: a player's session, with the two corners of a cuboid selection.
package com.sk89q.worldedit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.regions.Region;

import org.bukkit.World;

public class LocalSession {
    /** pos1 and pos2; the stand-in server's console sets them. */
    public final BlockVector3[] corners = new BlockVector3[2];

    public Region getSelection(World world) throws IncompleteRegionException {
        if (corners[0] == null || corners[1] == null) throw new IncompleteRegionException();
        return new Region(corners[0], corners[1]);
    }
}

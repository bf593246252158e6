// Stand-in of WorldEdit: a server player as WorldEdit sees it (the stand-in keeps the server's world).
package com.sk89q.worldedit.bukkit;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class BukkitPlayer {
    private final Player player;

    public BukkitPlayer(Player player) { this.player = player; }

    public String getName() { return player.getName(); }
    public World getWorld() { return player.getWorld(); }
}

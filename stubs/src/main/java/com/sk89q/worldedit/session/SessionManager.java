// Stand-in of WorldEdit: one session per player name.
package com.sk89q.worldedit.session;

import java.util.HashMap;
import java.util.Map;

import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.bukkit.BukkitPlayer;

public class SessionManager {
    private final Map<String, LocalSession> sessions = new HashMap<>();

    /**
     * Keyed by name; WorldEdit uses player UUIDs.
     */
    public LocalSession get(BukkitPlayer player) { return sessions.computeIfAbsent(player.getName(), k -> new LocalSession()); }
}

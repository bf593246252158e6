// Stand-in of the server API: static access to the running stand-in server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    public static Server server;

    /**
     * Exact name match only, unlike Bukkit, which also matches a case-insensitive name prefix.
     */
    public static Player getPlayer(String name) { return server.players.get(name); }
    public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }
    public static ScoreboardManager getScoreboardManager() { return server.scoreboards; }
    public static PluginManager getPluginManager() { return server.pluginManager; }
    public static BukkitScheduler getScheduler() { return server.scheduler; }
    public static ConsoleCommandSender getConsoleSender() { return server.console; }
    public static boolean dispatchCommand(CommandSender sender, String line) { return server.dispatch(sender, line); }

    public static int broadcastMessage(String message) {
        for (Player p : server.players.values()) p.messages.add(message);
        server.print("[Broadcast] " + message);
        return server.players.size();
    }
}

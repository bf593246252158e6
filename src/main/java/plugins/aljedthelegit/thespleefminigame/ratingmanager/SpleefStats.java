/*
 * Keeps per-player win and loss counts in the plugin's user data configuration under
 * Players.<name>.Wins and Players.<name>.Losses. Each increment reads the current count and writes
 * that count plus one. It then saves the file and reloads it, so the in-memory config matches what
 * was written.
 */
package plugins.aljedthelegit.thespleefminigame.ratingmanager;

import java.io.IOException;

import plugins.aljedthelegit.thespleefminigame.TSMPlugin;

public class SpleefStats {

    public TSMPlugin plugin;

    public SpleefStats(TSMPlugin plugin) {
        this.plugin = plugin;
    }

    public Integer getWins(String playerName) {
        // Bukkit's getInt returns 0 when the path is absent, so a player with no record reads as 0
        // and a first addWin stores 1.
        return plugin.userdataConfig.getInt("Players." + playerName  + ".Wins");
    }

    public Integer getLosses(String playerName) {
        return plugin.userdataConfig.getInt("Players." + playerName  + ".Losses");
    }

    public void addWin(String playerName) {
        plugin.userdataConfig.set("Players." + playerName + ".Wins", getWins(playerName) + 1);
        try {
            // A failed save is only printed, not rethrown, and the reload below still runs.
            plugin.userdataConfig.save(plugin.userdataFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            plugin.userdataConfig.load(plugin.userdataFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void addLoss(String playerName) {
        plugin.userdataConfig.set("Players." + playerName + ".Losses", getLosses(playerName)  + 1);
        try {
            plugin.userdataConfig.save(plugin.userdataFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            plugin.userdataConfig.load(plugin.userdataFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

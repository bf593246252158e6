package plugins.aljedthelegit.thespleefminigame.ratingmanager;

import java.io.IOException;

import plugins.aljedthelegit.thespleefminigame.TSMPlugin;

/**
 * Keeps per-player ratings in the userdata config, under "Players.<name>.Rating": a win adds 1, a
 * loss takes 1 away.
 */
public class Ratings {

    public TSMPlugin plugin;

    public Ratings(TSMPlugin plugin) {
        this.plugin = plugin;
    }

    public Integer getRatings(String playerName) {
        // A player with no stored entry reads as 0.
        return plugin.userdataConfig.getInt("Players." + playerName + ".Rating");
    }

    public void addRating(String playerName) {
        setRating(playerName, getRatings(playerName) + 1);
    }

    public void subtractRating(String playerName) {
        setRating(playerName, getRatings(playerName) - 1);
    }

    private void setRating(String playerName, Integer rating) {
        // Saved and re-read as SpleefStats does.
        plugin.userdataConfig.set("Players." + playerName + ".Rating", rating);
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

/*
 * Counts down each player's idle timer in every arena whose game has started, by one per run, and
 * eliminates players whose timer has reached zero.
 */
package plugins.aljedthelegit.thespleefminigame.utils;

import java.util.ArrayList;

import org.bukkit.Bukkit;

import plugins.aljedthelegit.thespleefminigame.Arena;
import plugins.aljedthelegit.thespleefminigame.TSMPlugin;

public class AFKScheduler implements Runnable {

    private TSMPlugin plugin;

    public AFKScheduler(TSMPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        for (String arenaName : plugin.arenas.keySet()) {
            Arena arena = plugin.arenas.get(arenaName);
            if (arena.getGameState() == GameState.STARTED) {
                // While the arena's own timer is still above zero, the idle timers are left
                // untouched.
                if (arena.getTimer() > 0) {
                    continue;
                }
                if (arena.getAfkTimer().isEmpty()) {
                    continue;
                }
                // A copy, as eliminate() and endGame() take names out of the map.
                for (String keys : new ArrayList<String>(arena.getAfkTimer().keySet())) {
                    // Skips names that an earlier elimination in this same pass has already
                    // removed from the map.
                    if (!arena.getAfkTimer().containsKey(keys)) {
                        continue;
                    }
                    // A timer at 3 becomes 2, 1 and then 0 over three runs, and the player is
                    // eliminated on the fourth run.
                    if (arena.getAfkTimer().get(keys) > 0) {
                        arena.getAfkTimer().put(keys, arena.getAfkTimer().get(keys) - 1);
                    }
                    else if (arena.getAfkTimer().get(keys) <= 0) {
                        arena.eliminate(Bukkit.getPlayer(keys));
                    }
                }
            }
        }
    }
}

/*
 * Loads the settings, userdata and arenas files into configurations when the plug-in is enabled,
 * builds the rating and stats helpers, registers the /tsm executor and the listener, and rebuilds
 * every saved arena into the shared arenas map. Two repeating tasks then run each second. The
 * arena task drives each arena's countdown, state, signs and scoreboard, and the second task is an
 * AFKScheduler. When the plug-in is disabled, every arena in the map is written back to
 * arenas.yml. Locations travel through that file as comma-separated strings, using serialize and
 * deserialize.
 */
package plugins.aljedthelegit.thespleefminigame;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import plugins.aljedthelegit.thespleefminigame.commands.TSMCommand;
import plugins.aljedthelegit.thespleefminigame.listeners.TSMListener;
import plugins.aljedthelegit.thespleefminigame.ratingmanager.Ratings;
import plugins.aljedthelegit.thespleefminigame.ratingmanager.SpleefStats;
import plugins.aljedthelegit.thespleefminigame.utils.AFKScheduler;
import plugins.aljedthelegit.thespleefminigame.utils.GameType;
import plugins.aljedthelegit.thespleefminigame.utils.SignWall;

/**
 * The plug-in's main class: loads the settings, userdata and arenas, and runs every arena once a
 * second.
 */
public class TSMPlugin extends JavaPlugin {

    /**
     * Keyed by arena name and shared with the command and the listener; loadArenas fills it and
     * onDisable writes back every entry it still holds.
     */
    public Map<String, Arena> arenas = new HashMap<String, Arena>();

    public File settingsFile;
    /**
     * Parsed as YAML even though the file ends in .properties; the listener reads Max-Players from
     * it.
     */
    public YamlConfiguration settingsConfig;
    public File userdataFile;
    /**
     * Shared with Ratings and SpleefStats, which write under Players.<name> and save it to
     * userdataFile themselves.
     */
    public YamlConfiguration userdataConfig;
    /**
     * Written only through saveArenas, so arena changes reach disk only on disable or delete.
     */
    private File arenasFile;
    private YamlConfiguration arenasConfig;

    public Ratings ratings;
    public SpleefStats spleefStats;

    /** The arena that deleteArena() removes from arenas.yml. */
    public String deleteArena;

    @Override
    public void onEnable() {
        // With replace set to false, the bundled default is copied only when no file exists yet,
        // so edited settings survive a restart.
        saveResource("settings.properties", false);
        settingsFile = new File(getDataFolder(), "settings.properties");
        settingsConfig = YamlConfiguration.loadConfiguration(settingsFile);
        userdataFile = new File(getDataFolder(), "userdata.yml");
        // A missing userdata.yml loads as an empty configuration, so on a first run every rating
        // and stat reads as 0.
        userdataConfig = YamlConfiguration.loadConfiguration(userdataFile);
        arenasFile = new File(getDataFolder(), "arenas.yml");
        arenasConfig = YamlConfiguration.loadConfiguration(arenasFile);

        // Created before the executor and listener are registered, so no command or event can
        // reach these fields while they are still null.
        ratings = new Ratings(this);
        spleefStats = new SpleefStats(this);

        getCommand("tsm").setExecutor(new TSMCommand(this));
        Bukkit.getPluginManager().registerEvents(new TSMListener(this), this);
        // Runs after arenasConfig is loaded and before the timers start, so the first tick, 20
        // ticks in, already sees every saved arena.
        loadArenas();

        // The delay and period are both 20 ticks, which is one run per second. Within one run, the
        // state is updated before signs and scoreboard are drawn, so those show the state set in
        // the same run.
        Bukkit.getScheduler().runTaskTimer(this, () -> {
            for (Arena arena : arenas.values()) {
                arena.countdownTimer();
                arena.updateGameState();
                arena.updateSigns();
                arena.updateScoreboard();
            }
        }, 20L, 20L);
        // Scheduled second, so each run sees the state that the arena task has just updated.
        Bukkit.getScheduler().runTaskTimer(this, new AFKScheduler(this), 20L, 20L);
    }

    @Override
    public void onDisable() {
        for (Arena arena : arenas.values()) {
            String path = "Arenas." + arena.getName() + ".";
            // Stored by enum name because loadArenas reads it back with GameType.valueOf.
            arenasConfig.set(path + "GameType", arena.getGameType().name());
            arenasConfig.set(path + "LoseLevel", arena.getLoseLevel());
            // serialize turns an unset location into null, and setting null removes the key. On
            // load, getString then gives null and deserialize gives null again.
            arenasConfig.set(path + "Loc1", serialize(arena.getLoc1()));
            arenasConfig.set(path + "Loc2", serialize(arena.getLoc2()));
            arenasConfig.set(path + "MainLobby", serialize(arena.getMainLobby()));
            arenasConfig.set(path + "Lobby", serialize(arena.getLobby()));
            arenasConfig.set(path + "Spawn", serialize(arena.getSpawn()));
            List<String> signs = new ArrayList<String>();
            // Only the first location in each wall's sign list is kept. The wall's map number is
            // not stored, and loadArenas renumbers walls from 0 in list order.
            for (SignWall signWall : arena.getSignWalls().values()) {
                signs.add(serialize(signWall.getSigns().get(0)));
            }
            arenasConfig.set(path + "Signs", signs);
        }
        saveArenas();
    }

    /*
     * Removes the arena named by the deleteArena field from arenas.yml
     */
    public void deleteArena() {
        // Setting the section to null removes the whole Arenas.<name> subtree, and saving at once
        // keeps it gone even if the server stops before onDisable.
        arenasConfig.set("Arenas." + deleteArena, null);
        saveArenas();
    }

    private void loadArenas() {
        // Null when arenas.yml has no Arenas key, as on a first run, and then no arenas load.
        ConfigurationSection section = arenasConfig.getConfigurationSection("Arenas");
        if (section == null) {
            return;
        }
        // getKeys(false) yields only the direct children, so each key is one arena name.
        for (String name : section.getKeys(false)) {
            String path = "Arenas." + name + ".";
            // A missing or unknown GameType makes valueOf throw, which ends loading for this arena
            // and every one after it; a missing LoseLevel reads as 0.
            Arena arena = new Arena(this, name, GameType.valueOf(arenasConfig.getString(path + "GameType")),
                    arenasConfig.getInt(path + "LoseLevel"));
            arena.setLoc1(deserialize(arenasConfig.getString(path + "Loc1")));
            arena.setLoc2(deserialize(arenasConfig.getString(path + "Loc2")));
            arena.setMainLobby(deserialize(arenasConfig.getString(path + "MainLobby")));
            arena.setLobby(deserialize(arenasConfig.getString(path + "Lobby")));
            arena.setSpawn(deserialize(arenasConfig.getString(path + "Spawn")));
            // A sign wall comes back only where its block is still a sign.
            for (String sign : arenasConfig.getStringList(path + "Signs")) {
                Location location = deserialize(sign);
                if (location.getBlock().getState() instanceof Sign) {
                    // The key is the current count, so kept walls are numbered 0, 1, 2 in stored
                    // order, and a skipped location uses up no number.
                    arena.getSignWalls().put(arena.getSignWalls().size(), new SignWall(location, arena));
                }
            }
            arenas.put(name, arena);
        }
    }

    private void saveArenas() {
        try {
            // save rewrites the whole file; an IOException is only printed, so the old arenas.yml
            // stays with no other signal.
            arenasConfig.save(arenasFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // A location is stored as "world,x,y,z,yaw,pitch".
    private String serialize(Location location) {
        if (location == null) {
            return null;
        }
        // A spawn at 5, 61, 5 with yaw and pitch 0 in a world named world gives
        // "world,5.0,61.0,5.0,0.0,0.0".
        return location.getWorld().getName() + "," + location.getX() + "," + location.getY() + "," + location.getZ()
                + "," + location.getYaw() + "," + location.getPitch();
    }

    private Location deserialize(String text) {
        if (text == null) {
            return null;
        }
        // Six comma-separated parts are needed, and fewer throw ArrayIndexOutOfBoundsException.
        // Bukkit.getWorld gives null for a world that is not loaded.
        String[] parts = text.split(",");
        return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
                Double.parseDouble(parts[3]), Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
    }
}

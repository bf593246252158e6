// Stand-in of the server API: an online player; every message is kept and printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender, ProjectileSource {
    public final List<String> messages = new ArrayList<>();
    /** The last projectile launched that has not landed yet. */
    public Projectile projectile;
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();
    private final List<PotionEffect> effects = new ArrayList<>();
    private Location location;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Scoreboard scoreboard;
    private double health = 20;
    private int foodLevel = 20, level, fireTicks;
    private float fallDistance;

    public Player(String name, boolean op, Location location) { this.name = name; this.op = op; this.location = location; }

    public String getName() { return name; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public PlayerInventory getInventory() { return inventory; }
    public GameMode getGameMode() { return gameMode; }
    public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
    public Scoreboard getScoreboard() { return scoreboard; }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
    public int getLevel() { return level; }
    public void setLevel(int level) { this.level = level; }
    public void setHealth(double health) { this.health = health; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public void setFallDistance(float fallDistance) { this.fallDistance = fallDistance; }
    public void setFireTicks(int fireTicks) { this.fireTicks = fireTicks; }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }
    public void removePotionEffect(PotionEffectType type) { effects.removeIf(e -> e.getType() == type); }

    /** The client is told by the stand-in server's show line; nothing to send. */
    public void updateInventory() { }

    /** The stand-in has no sound. */
    public void playSound(Location location, Sound sound, float volume, float pitch) { }

    /**
     * Sets the location with no PlayerTeleportEvent, which Bukkit fires.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    /**
     * Only eggs, and nothing enters the world, unlike Bukkit, which spawns the projectile; it
     * waits for the server's hit line.
     */
    public Egg launchProjectile(Class<Egg> type) {
        Bukkit.server.print(name + " launches an egg");
        Egg egg = new Egg(this);
        projectile = egg;
        return egg;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        Bukkit.server.print("[" + name + "] " + message);
    }

    @Override
    public boolean hasPermission(String permission) { return op; }
}

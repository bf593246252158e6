/*
 * Turns Bukkit events into arena actions. Most handlers first find the player's arena through
 * arenaOf, which looks up the player's arena name in Arena's static player map and then looks up
 * that name in the plug-in's arenas map. Admin signs create sign walls. Right-clicks use the leave
 * item, fire the Splegg Gun or join through a wall's click sign. Movement checks the lose level
 * and resets the AFK count, quitting counts as leaving, and a player's egg hitting a block can
 * clear a saved arena block.
 */
package plugins.aljedthelegit.thespleefminigame.listeners;

import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import plugins.aljedthelegit.thespleefminigame.Arena;
import plugins.aljedthelegit.thespleefminigame.TSMPlugin;
import plugins.aljedthelegit.thespleefminigame.utils.GameState;
import plugins.aljedthelegit.thespleefminigame.utils.GameType;
import plugins.aljedthelegit.thespleefminigame.utils.SignWall;

/**
 * Sign walls, joining by the click sign, the leave item, the Splegg Gun, falling below the lose
 * level, AFK resets and players who leave the server.
 */
public class TSMListener implements Listener {

    /**
     * Gives access to the shared arenas map and to settingsConfig.
     */
    private TSMPlugin plugin;

    public TSMListener(TSMPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onSignChange(SignChangeEvent e) {
        Player player = e.getPlayer();
        // Signs from players without tsm.admin are ignored without any message. The tag match
        // ignores case, so "[tsm]" passes as well.
        if (!player.hasPermission("tsm.admin") || !e.getLine(0).equalsIgnoreCase("[TSM]")) {
            return;
        }
        // The second line must match an arena name exactly, since the map lookup is
        // case-sensitive.
        Arena arena = plugin.arenas.get(e.getLine(1));
        if (arena == null) {
            player.sendMessage("§4Error: §cThat arena doesn't exist.");
            return;
        }
        // Picks the lowest free number: with walls 0 and 2 present, the new wall gets 1.
        int number = 0;
        while (arena.getSignWalls().containsKey(number)) {
            number++;
        }
        arena.getSignWalls().put(number, new SignWall(e.getBlock().getLocation(), arena));
        player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bSign wall for §f" + arena.getName() + " §bcreated!");
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        Player player = e.getPlayer();
        Arena arena = arenaOf(player);
        // Items are known by the display names that Arena gives them.
        String item = e.getItem() == null ? null : e.getItem().getItemMeta().getDisplayName();
        // The leave item is tested first and the gun second. The click-sign search runs only when
        // neither applies and a block was right-clicked, so a player already in an arena reaches
        // join and is told so.
        if (arena != null && "§c§lLeave Arena §7[Right-Click]".equals(item)) {
            arena.leaveGame(player);
        } else if (arena != null && "§f§k||§b§oSplegg Gun§f§k||".equals(item)
                && arena.getGameState() == GameState.STARTED && arena.getGameType() == GameType.SPLEGG) {
            // The gun fires only in a started Splegg game; at other times the click does nothing.
            player.launchProjectile(Egg.class);
        } else if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            for (Arena a : plugin.arenas.values()) {
                for (SignWall signWall : a.getSignWalls().values()) {
                    // Location.equals compares world and exact coordinates, and a clicked block's
                    // location is whole-numbered, so a click sign matches only a block location.
                    if (signWall.getClickSign().equals(e.getClickedBlock().getLocation())) {
                        // The first matching wall wins, and the return stops the search.
                        join(player, a);
                        return;
                    }
                }
            }
        }
    }

    private void join(Player player, Arena arena) {
        // Checks run in this order: already in any arena (the list is static and covers all
        // arenas), game started, then full. A STARTING arena still accepts joins. A missing
        // Max-Players reads as 0, which makes every arena full.
        if (Arena.getPlayerList().contains(player.getName())) {
            player.sendMessage("§4Error: §cYou are already in an arena.");
        } else if (arena.getGameState() == GameState.STARTED) {
            player.sendMessage("§4Error: §cThat arena has already started.");
        } else if (arena.getPlayers().size() >= plugin.settingsConfig.getInt("Max-Players")) {
            player.sendMessage("§4Error: §cThat arena is full.");
        } else {
            arena.joinGame(player);
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        Arena arena = arenaOf(player);
        if (arena == null || arena.getGameState() != GameState.STARTED) {
            return;
        }
        // getBlockY floors, so with lose level 57 a move to y 57.9 lands in block 57, and 57 ≤ 57
        // eliminates the player.
        if (e.getTo().getBlockY() <= arena.getLoseLevel()) {
            arena.eliminate(player);
        } else if (arena.getAfkTimer().containsKey(player.getName())) {
            // Resets only an existing entry to 5, so movement never adds a player to the AFK map.
            arena.getAfkTimer().put(player.getName(), 5);
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        // Quitting goes through the same leaveGame as the leave item.
        Arena arena = arenaOf(e.getPlayer());
        if (arena != null) {
            arena.leaveGame(e.getPlayer());
        }
    }

    @EventHandler
    public void onProjectileHit(ProjectileHitEvent e) {
        // Only eggs shot by a player that land on a block go on.
        if (!(e.getEntity() instanceof Egg) || !(e.getEntity().getShooter() instanceof Player) || e.getHitBlock() == null) {
            return;
        }
        Arena arena = arenaOf((Player) e.getEntity().getShooter());
        // Only blocks saved at the start, inside the arena's box, can be broken.
        if (arena != null && arena.getGameState() == GameState.STARTED && arena.getGameType() == GameType.SPLEGG
                && arena.getBlockList().containsKey(e.getHitBlock().getLocation())) {
            e.getHitBlock().setType(Material.AIR);
        }
    }

    private Arena arenaOf(Player player) {
        // For a player in no arena the name lookup gives null, and the HashMap get of null returns
        // null, so the caller gets no arena.
        return plugin.arenas.get(Arena.getPlayerArena().get(player.getName()));
    }
}

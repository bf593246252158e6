/*
 * Plays whole games through console lines sent to the test server, starting from the arena that
 * ServerTest.arena builds: a1, with its sign at 0 65 -2 and click sign at -1 65 -2. The helpers
 * read the sign's four lines, the wool block behind the sign and userdata.yml as saved on disk.
 * The tests cover sign display, joins and refusals, leaving during the countdown, kits per game
 * type, elimination by falling, rewards, ratings and stats, the events fired, idle and quitting
 * players, and Splegg egg hits.
 */
package plugins.aljedthelegit.thespleefminigame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import plugins.aljedthelegit.thespleefminigame.api.events.SpleefEliminateEvent;
import plugins.aljedthelegit.thespleefminigame.api.events.SpleefEndEvent;
import plugins.aljedthelegit.thespleefminigame.api.events.SpleefEvent;

class GameTest extends ServerTest {

    /**
     * Lines are joined with "|" in the same form the sign console line uses, giving for example
     * "§l§nSpleef|§2WAITING|§na1|§n0/8".
     */
    String sign() {
        return String.join("|", ((Sign) server.world.getBlockAt(0, 65, -2).getState()).getLines());
    }

    /**
     * The block the north-facing sign hangs on. In these tests it is green while waiting, yellow
     * while starting and red once started.
     */
    Material wool() {
        return server.world.getBlockAt(0, 65, -1).getType();
    }

    /**
     * Read fresh from disk, so the asserts check what was saved rather than the plug-in's
     * configuration in memory.
     */
    YamlConfiguration userdata() {
        return YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), "userdata.yml"));
    }

    @Test
    void signWallShowsTheArena() {
        arena();
        // Ann's lowercase tag passes, but a9 does not exist. Bob is not op, so his sign is ignored
        // without a message, which leaves exactly one wall.
        run("Ann sign 3 65 -2 north [tsm]|a9||", "Bob sign 4 65 -2 north [TSM]|a1||", "tick 20");
        assertEquals("§4Error: §cThat arena doesn't exist.", last("Ann"));
        assertEquals(1, plugin.arenas.get("a1").getSignWalls().size());
        // The 8 comes from the default Max-Players, as the reload test shows.
        assertEquals("§l§nSpleef|§2WAITING|§na1|§n0/8", sign());
        assertEquals(Material.GREEN_WOOL, wool());
    }

    @Test
    void joinAndRefusedJoins() {
        arena();
        // An item placed before joining, used to check that joining empties the inventory.
        player("Ann").getInventory().setItem(3, new ItemStack(Material.ARROW));
        plugin.settingsConfig.set("Max-Players", 1);
        // Ann's second click is refused because she is already in; Bob is refused as full because
        // Max-Players is 1 in memory.
        run("Ann click -1 65 -2", "Ann click -1 65 -2", "Bob click -1 65 -2", "tick 20");
        assertEquals(new Location(server.world, 20, 64, 20), player("Ann").getLocation());
        assertNull(player("Ann").getInventory().getContents()[3]);
        assertEquals("§c§lLeave Arena §7[Right-Click]", player("Ann").getInventory().getContents()[8].getItemMeta().getDisplayName());
        assertEquals("§4Error: §cYou are already in an arena.", last("Ann"));
        assertEquals("§4Error: §cThat arena is full.", last("Bob"));
        assertTrue(sign().endsWith("1/1"));
    }

    @Test
    void leaveStopsTheCountdown() {
        arena();
        player("Ann").getInventory().setItem(3, new ItemStack(Material.ARROW));
        // After 200 ticks the countdown is running. Ann selects slot 8, where the leave item sits,
        // and right-clicks.
        run("Ann click -1 65 -2", "Bob click -1 65 -2", "tick 200", "Ann slot 8", "Ann use", "tick 20");
        // Leaving sends Ann to the main lobby and gives back her arrow, and dropping to one player
        // clears the timer.
        assertEquals(new Location(server.world, 5, 70, 5), player("Ann").getLocation());
        assertEquals(Material.ARROW, player("Ann").getInventory().getContents()[3].getType());
        assertEquals(TSM + "§bGame timer stopped; 2 players is needed!", last("Bob"));
        assertNull(plugin.arenas.get("a1").getTimer());
        assertTrue(sign().startsWith("§l§nSpleef|§2WAITING"));
    }

    @Test
    void countdownEndsInTheKits() {
        arena();
        run("Ann click -1 65 -2", "Bob click -1 65 -2", "tick 600");
        // At 600 ticks the arena is still STARTING, which is the yellow wool. The type is then
        // changed in mid-countdown, and the kit follows the new type.
        assertEquals(10, player("Ann").getLevel());
        assertEquals(Material.YELLOW_WOOL, wool());
        run("Ann /tsm setgametype a1 bowspleef", "tick 200");
        moveOn("Ann", "Bob");
        assertEquals(Material.RED_WOOL, wool());
        assertEquals(new Location(server.world, 5, 61, 5), player("Bob").getLocation());
        assertEquals(Material.BOW, player("Bob").getInventory().getContents()[0].getType());
        assertEquals(Material.ARROW, player("Bob").getInventory().getContents()[9].getType());
        assertTrue(player("Bob").getScoreboard().objectives.get(0).scores.containsKey("§f§l» §b§lYour Rating: §f0"));
    }

    /**
     * Listening on the abstract base catches every subclass, because none of them declares its own
     * HandlerList.
     */
    public static class Events implements Listener {
        final List<SpleefEvent> seen = new ArrayList<SpleefEvent>();

        @EventHandler
        public void on(SpleefEvent e) {
            seen.add(e);
        }
    }

    @Test
    void fallEndsTheGameInAWin() {
        Events events = new Events();
        Bukkit.getPluginManager().registerEvents(events, plugin);
        // Set in memory only, before the game, so the win runs a give command from the console.
        plugin.settingsConfig.set("Rewards.Enabled", true);
        arena();
        play("Ann", "Bob");
        // Four floor blocks are cleared, and Bob lands in block 57, which equals the lose level.
        run("fill 3 60 3 4 60 4 AIR", "Bob tp 5 57.9 5");
        assertTrue(player("Ann").messages.contains(TSM + "§fBob §bwas eliminated; §f1 §bleft!"));
        assertEquals(new Location(server.world, 5, 70, 5), player("Bob").getLocation());
        assertTrue(won("Ann"));
        assertTrue(server.log.contains("[Server] runs /give Ann diamond 1"));
        // A cleared block is snow again after the game, so the floor is put back when it ends.
        assertEquals(Material.SNOW_BLOCK, server.world.getBlockAt(3, 60, 4).getType());
        YamlConfiguration userdata = userdata();
        assertEquals(1, userdata.getInt("Players.Ann.Rating"));
        assertEquals(1, userdata.getInt("Players.Ann.Wins"));
        assertEquals(-1, userdata.getInt("Players.Bob.Rating"));
        assertEquals(1, userdata.getInt("Players.Bob.Losses"));
        // Two joins and the start come first.
        assertTrue(events.seen.get(3) instanceof SpleefEliminateEvent && events.seen.get(3).getPlayer() == player("Bob"));
        assertEquals(player("Ann"), ((SpleefEndEvent) events.seen.get(4)).getWinner());
        // The sign and wool show WAITING only after one more timer run.
        run("tick 20");
        assertTrue(sign().startsWith("§l§nSpleef|§2WAITING"));
        assertEquals(Material.GREEN_WOOL, wool());
    }

    @Test
    void idlePlayersAreEliminatedInOneRun() {
        arena();
        run("join Cat");
        // Only Cat moves during the five seconds, so Ann and Bob both go idle and are eliminated,
        // and Cat wins.
        play("Ann", "Bob", "Cat");
        moveOn("Cat");
        assertTrue(won("Cat"));
        YamlConfiguration userdata = userdata();
        assertEquals(-1, userdata.getInt("Players.Ann.Rating"));
        assertEquals(-1, userdata.getInt("Players.Bob.Rating"));
        // Two eliminations in the same AFK run must not log an error.
        assertFalse(server.log.stream().anyMatch(line -> line.startsWith("[Error]")));
    }

    @Test
    void quitDuringAGameLosesIt() {
        arena();
        play("Ann", "Bob");
        // Quitting mid-game counts as a loss for Bob and ends the game for Ann.
        run("quit Bob");
        assertTrue(won("Ann"));
        assertEquals(-1, userdata().getInt("Players.Bob.Rating"));
        assertEquals(1, userdata().getInt("Players.Bob.Losses"));
    }

    @Test
    void spleggEggsBreakOnlyTheArenaFloor() {
        arena();
        // This snow block lies outside a1's box, which runs from 0 to 10 on x and z.
        run("Ann /tsm setgametype a1 splegg", "fill 20 60 20 20 60 20 SNOW_BLOCK");
        play("Ann", "Bob");
        // Slot 1 does not hold the gun, so no egg is fired.
        run("Ann slot 1", "Ann use");
        assertNull(player("Ann").projectile);
        // The egg at 3 60 3 clears a saved arena block, while the one at 20 60 20 is outside the
        // box and leaves it as it is.
        run("Ann slot 0", "Ann use", "Ann hit 3 60 3", "Ann use", "Ann hit 20 60 20");
        assertEquals(Material.AIR, server.world.getBlockAt(3, 60, 3).getType());
        assertEquals(Material.SNOW_BLOCK, server.world.getBlockAt(20, 60, 20).getType());
    }
}

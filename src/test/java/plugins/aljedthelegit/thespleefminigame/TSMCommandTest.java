/*
 * Drives each /tsm subcommand through console lines and checks the replies and the arena data that
 * results. The tests cover the version line, help, the refusals for the console and for players
 * without permission, creating an arena from a WorldEdit selection, setting warps, game types and
 * the lose level, reloading settings from disk, and keeping arenas through a restart until they
 * are deleted.
 */
package plugins.aljedthelegit.thespleefminigame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Location;
import org.junit.jupiter.api.Test;

import plugins.aljedthelegit.thespleefminigame.utils.GameType;

class TSMCommandTest extends ServerTest {

    /**
     * The usage line expected both after a console refusal and after a permission refusal.
     */
    static final String USAGE = "/tsm [help|create|setwarp|setgametype|setloselevel|delete|reload]";

    @Test
    void versionHelpAndRefusals() {
        // The console and Bob, who is not op, are refused. Ann's bare /tsm and /tsm help together
        // send her ten messages, the first of them the version line.
        run("op Ann", "join Bob", "Ann /tsm", "console tsm", "Bob /tsm", "Ann /tsm help");
        assertEquals("§b§lTheSpleefMinigame - ExampleDev §9Version: 1.0", player("Ann").messages.get(0));
        assertEquals(10, player("Ann").messages.size());
        assertTrue(server.log.containsAll(Arrays.asList("[Console] §4Error: §cYou must be a in-game player to do this.", "[Console] " + USAGE)));
        assertEquals(Arrays.asList("§4Error: §cNo permission.", USAGE), player("Bob").messages);
    }

    @Test
    void create() {
        // Eve is op but has made no selection, so her create fails. Ann's corners are 10 60 -5 and
        // 30 70 15.
        run("op Eve", "Eve /tsm create a1", "op Ann", "Ann tp 10 60 -5", "Ann //pos1", "Ann tp 30 70 15", "Ann //pos2",
                "Ann /tsm create a1");
        assertEquals("§4Error: §cYou must have a WorldEdit selection!", last("Eve"));
        Arena arena = plugin.arenas.get("a1");
        assertEquals(new Location(server.world, 10, 60, -5), arena.getLoc1());
        assertEquals(new Location(server.world, 30, 70, 15), arena.getLoc2());
        run("Ann /tsm create a1");
        assertEquals("§4Error: §cThat arena already exists.", last("Ann"));
        // Without a name, create answers with its usage line.
        run("Ann /tsm create");
        assertEquals("§4Error: §cUsage: /tsm create {arena}.", last("Ann"));
    }

    @Test
    void setwarp() {
        arena();
        Arena arena = plugin.arenas.get("a1");
        assertEquals(new Location(server.world, 5, 70, 5), arena.getMainLobby());
        assertEquals(new Location(server.world, 20, 64, 20), arena.getLobby());
        assertEquals(new Location(server.world, 5, 61, 5), arena.getSpawn());
        run("Ann /tsm setwarp a1 roof");
        assertEquals("§4Error: §cInvalid warp.", last("Ann"));
        run("Ann /tsm setwarp a2 lobby");
        assertEquals("§4Error: §cThat arena doesn't exist.", last("Ann"));
    }

    @Test
    void setgametype() {
        arena();
        for (GameType type : GameType.values()) {
            // Names are typed without underscores, for example pizzaspleef for PIZZA_SPLEEF.
            run("Ann /tsm setgametype a1 " + type.name().replace("_", ""));
            assertEquals(type, plugin.arenas.get("a1").getGameType());
        }
        run("Ann /tsm setgametype a1 tennis");
        assertEquals("§4Error: §cInvalid game type!", last("Ann"));
        // The loop ends on PIZZA_SPLEEF, so this shows the invalid type left the game type
        // unchanged.
        assertEquals(GameType.PIZZA_SPLEEF, plugin.arenas.get("a1").getGameType());
    }

    @Test
    void setloselevel() {
        arena();
        // Standing at y 40.7 gives lose level 40, the block Ann is in; a2 then fails because it
        // does not exist.
        run("Ann tp 5 40.7 5", "Ann /tsm setloselevel a1", "Ann /tsm setloselevel a2");
        assertEquals(40, (int) plugin.arenas.get("a1").getLoseLevel());
        assertEquals("§4Error: §cThat arena doesn't exist.", last("Ann"));
    }

    @Test
    void reload() throws Exception {
        File settings = new File(plugin.getDataFolder(), "settings.properties");
        // The file on disk is edited from 8 to 3 players, so the 3 can only come from reload
        // reading it again.
        Files.write(settings.toPath(), new String(Files.readAllBytes(settings.toPath()), "UTF-8").replace("Max-Players: 8", "Max-Players: 3").getBytes("UTF-8"));
        run("op Ann", "Ann /tsm reload");
        assertEquals(3, plugin.settingsConfig.getInt("Max-Players"));
    }

    @Test
    void arenasOutliveRestartUntilDeleted() throws Exception {
        arena();
        run("Ann /tsm setgametype a1 splegg");
        // Stopping the server runs onDisable, which writes arenas.yml, and loading again rebuilds
        // a1 from it.
        server.stop();
        plugin = (TSMPlugin) server.load(new File("target/classes"));
        Arena arena = plugin.arenas.get("a1");
        assertEquals(GameType.SPLEGG, arena.getGameType());
        assertEquals(57, (int) arena.getLoseLevel());
        assertEquals(new Location(server.world, 10, 64, 10), arena.getLoc2());
        assertEquals(new Location(server.world, 20, 64, 20), arena.getLobby());
        // Wall 0 comes back with its click sign at -1 65 -2, next to the sign at 0 65 -2.
        assertEquals(new Location(server.world, -1, 65, -2), arena.getSignWalls().get(0).getClickSign());
        // Delete removes a1 from the map and from the file, so the second restart finds no arenas.
        run("Ann /tsm delete a1");
        assertFalse(plugin.arenas.containsKey("a1"));
        server.stop();
        plugin = (TSMPlugin) server.load(new File("target/classes"));
        assertTrue(plugin.arenas.isEmpty());
    }
}

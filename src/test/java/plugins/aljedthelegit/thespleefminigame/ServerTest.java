package plugins.aljedthelegit.thespleefminigame;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the plug-in in the stand-in server, as its start line does, and runs console lines.
 */
abstract class ServerTest {

    static final String TSM = "§f§k||§bTheSpleefMinigame§f§k|| §f» ";

    @TempDir
    File root;
    Server server;
    TSMPlugin plugin;

    @BeforeEach
    void start() throws Exception {
        Arena.setPlayerList(new ArrayList<String>());
        Arena.setPlayerArena(new HashMap<String, String>());
        server = new Server(root);
        plugin = (TSMPlugin) server.load(new File("target/classes"));
    }

    void run(String... lines) {
        for (String line : lines) {
            server.line(line);
        }
    }

    Player player(String name) {
        return server.players.get(name);
    }

    String last(String name) {
        List<String> messages = player(name).messages;
        return messages.get(messages.size() - 1);
    }

    boolean won(String name) {
        return server.log.contains("[Broadcast] " + TSM + "§f" + name + " §bwon on §fa1§b!");
    }

    /** a1 from 0 60 0 to 10 64 10 on a snow floor, lose level 57, its warps, a sign wall at 0 65 -2; Ann is op. */
    void arena() {
        run("op Ann", "join Bob", "Ann tp 0 60 0", "Ann //pos1", "Ann tp 10 64 10", "Ann //pos2", "Ann /tsm create a1",
                "fill 0 60 0 10 60 10 SNOW_BLOCK", "Ann tp 5 57 5", "Ann /tsm setloselevel a1", "Ann tp 5 70 5",
                "Ann /tsm setwarp a1 mainlobby", "Ann tp 5 61 5", "Ann /tsm setwarp a1 spawn", "Ann tp 20 64 20",
                "Ann /tsm setwarp a1 lobby", "Ann sign 0 65 -2 north [TSM]|a1||", "Ann sign -1 65 -2 north |||");
    }

    /** The players join a1 and play, moving each second, until the kits are out. */
    void play(String... names) {
        for (String name : names) {
            run(name + " click -1 65 -2");
        }
        run("tick 800");
        moveOn(names);
    }

    /** Five seconds of play in which the players move each second. */
    void moveOn(String... names) {
        for (int i = 0; i < 5; i++) {
            for (String name : names) {
                run(name + " tp 5 61 5");
            }
            run("tick 20");
        }
    }
}

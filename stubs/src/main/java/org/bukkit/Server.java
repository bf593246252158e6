// Stand-in of a server: loads a plug-in jar (or classes folder) as a server does and runs console lines.
// Start: java -jar server-standin-1.0-shaded.jar <plug-in jar>, from the folder that gets plugins/.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.block.data.type.WallSign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * A concrete class run from console lines, whereas Bukkit's Server is an interface that the server
 * software implements; lines such as join, tp, sign and click play player actions and fire the
 * matching events.
 */
public class Server {
    public final World world = new World("world");
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final Map<String, Command> commands = new LinkedHashMap<>();
    public final BukkitScheduler scheduler = new BukkitScheduler();
    public final PluginManager pluginManager = new PluginManager();
    public final ScoreboardManager scoreboards = new ScoreboardManager();
    public final ConsoleCommandSender console = new ConsoleCommandSender();
    /** Every line printed. */
    public final List<String> log = new ArrayList<>();
    private final File root;
    /**
     * Holds one plug-in: a second load replaces it, so stop disables only the last, while a real
     * server disables every loaded plug-in.
     */
    private JavaPlugin plugin;

    public Server(File root) {
        this.root = root;
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) server.line(line);
        server.stop();
    }

    /** Reads plugin.yml, creates the main class, sets its data folder to plugins/NAME and enables it. */
    public JavaPlugin load(File file) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        for (Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet()) {
            commands.put(c.getKey(), new Command((String) c.getValue().get("usage")));
        }
        // onLoad is never called; Bukkit calls it before onEnable.
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(root, "plugins/" + description.getName()));
        plugin.onEnable();
        print("Enabled " + description.getName() + " " + description.getVersion());
        return plugin;
    }

    public void stop() {
        plugin.onDisable();
        scheduler.cancelTasks(plugin);
        pluginManager.listeners.clear();
        print("Stopped");
    }

    public void print(String line) {
        log.add(line);
        System.out.println(line);
    }

    public void error(Throwable e) {
        print("[Error] " + e);
        e.printStackTrace();
    }

    /** Runs a plug-in command, or prints the command line where no plug-in command matches. */
    public boolean dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        // Vanilla and unknown commands are only printed here, never run, whereas a real server
        // executes vanilla commands.
        if (command == null) {
            print("[Server] runs /" + line);
            return false;
        }
        // No plugin.yml permission is checked before the executor, unlike Bukkit's plug-in
        // commands, and without setExecutor there is no fallback to the plug-in's own onCommand as
        // in Bukkit.
        if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.getUsage().replace("<command>", words[0]));
        }
        return true;
    }

    /** One console line; what the plug-in throws is printed and the server goes on. */
    public void line(String line) {
        try {
            String[] w = line.trim().split(" +");
            if (!w[0].isEmpty()) run(w, line.trim());
        } catch (Exception e) {
            error(e);
        }
    }

    private void run(String[] w, String line) {
        switch (w[0]) {
            case "op":
            case "join":
                players.put(w[1], new Player(w[1], w[0].equals("op"), new Location(world, 0, 64, 0)));
                return;
            case "quit":
                pluginManager.callEvent(new PlayerQuitEvent(players.get(w[1])));
                players.remove(w[1]);
                return;
            case "console":
                dispatch(console, line.split(" +", 2)[1]);
                return;
            case "fill":
                for (int x = Math.min(i(w[1]), i(w[4])); x <= Math.max(i(w[1]), i(w[4])); x++)
                    for (int y = Math.min(i(w[2]), i(w[5])); y <= Math.max(i(w[2]), i(w[5])); y++)
                        for (int z = Math.min(i(w[3]), i(w[6])); z <= Math.max(i(w[3]), i(w[6])); z++)
                            world.getBlockAt(x, y, z).setType(Material.valueOf(w[7].toUpperCase()));
                return;
            case "tick":
                for (int t = 0; t < i(w[1]); t++) scheduler.tick();
                return;
            case "show":
                show(players.get(w[1]));
                return;
            case "block":
                BlockState state = block(w, 1).getState();
                print(state.getType() + (state instanceof Sign ? " " + String.join("|", ((Sign) state).getLines()) : ""));
                return;
            default:
        }
        Player p = players.get(w[0]);
        if (p == null) {
            print("Unknown line: " + line);
            return;
        }
        Location at = p.getLocation();
        ItemStack held = p.getInventory().getItemInMainHand();
        switch (w[1]) {
            case "//pos1":
            case "//pos2":
                WorldEdit.getInstance().getSessionManager().get(BukkitAdapter.adapt(p)).corners[w[1].equals("//pos1") ? 0 : 1] =
                        new BlockVector3(at.getBlockX(), at.getBlockY(), at.getBlockZ());
                return;
            case "tp":
                Location to = new Location(world, d(w[2]), d(w[3]), d(w[4]), at.getYaw(), at.getPitch());
                pluginManager.callEvent(new PlayerMoveEvent(p, to));
                // The move applies only if no handler moved the player; Bukkit's move event can
                // also be cancelled.
                if (p.getLocation() == at) p.teleport(to);
                return;
            case "sign":
                Block block = block(w, 2);
                block.setType(Material.OAK_WALL_SIGN);
                block.setBlockData(new WallSign(BlockFace.valueOf(w[5].toUpperCase())));
                String[] lines = Arrays.copyOf((w.length > 6 ? line.split(" +", 7)[6] : "").split("\\|", -1), 4);
                for (int n = 0; n < 4; n++) if (lines[n] == null) lines[n] = "";
                SignChangeEvent event = new SignChangeEvent(block, p, lines);
                pluginManager.callEvent(event);
                Sign sign = (Sign) block.getState();
                for (int n = 0; n < 4; n++) sign.setLine(n, event.getLine(n));
                sign.update();
                return;
            case "slot":
                p.getInventory().setHeldItemSlot(i(w[2]));
                return;
            case "click":
                pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, held, block(w, 2)));
                return;
            case "use":
                pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, held, null));
                return;
            case "hit":
                if (p.projectile == null) print(w[0] + " has no projectile in the air");
                else pluginManager.callEvent(new ProjectileHitEvent(p.projectile, block(w, 2)));
                p.projectile = null;
                return;
            default:
                if (w[1].startsWith("/")) dispatch(p, line.substring(line.indexOf('/') + 1));
                else print("Unknown line: " + line);
        }
    }

    private void show(Player p) {
        print(p.getName() + " at " + p.getLocation() + ", " + p.getGameMode() + ", level " + p.getLevel()
                + ", slot " + p.getInventory().getHeldItemSlot());
        ItemStack[] items = p.getInventory().getContents();
        for (int n = 0; n < items.length; n++) {
            if (items[n] != null) print("  slot " + n + ": " + items[n].getType() + " " + items[n].getItemMeta().getDisplayName());
        }
        if (p.getScoreboard() == null) return;
        for (Objective o : p.getScoreboard().objectives) {
            if (o.slot != DisplaySlot.SIDEBAR) continue;
            print("  sidebar " + o.displayName);
            o.scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> print("  " + e.getKey()));
        }
    }

    private Block block(String[] w, int from) { return world.getBlockAt(i(w[from]), i(w[from + 1]), i(w[from + 2])); }

    private static int i(String s) { return Integer.parseInt(s); }

    private static double d(String s) { return Double.parseDouble(s); }
}

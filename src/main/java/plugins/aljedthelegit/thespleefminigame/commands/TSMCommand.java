/*
 * Handles the /tsm admin command. It rejects senders that aren't players or lack tsm.admin, then
 * branches on the first argument to create, configure or delete arenas, or to reload settings.
 * Arenas live in the plugin's shared arenas map, keyed by the exact name typed. Create reads the
 * player's WorldEdit selection for the arena's bounds, while setwarp, setgametype and setloselevel
 * look up an existing arena and change it in place. Delete removes the map entry and then hands
 * the name to the plugin through its deleteArena field before calling deleteArena(), so those
 * steps must keep that order.
 */
package plugins.aljedthelegit.thespleefminigame.commands;

import com.sk89q.worldedit.IncompleteRegionException;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.bukkit.BukkitPlayer;
import com.sk89q.worldedit.regions.Region;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import plugins.aljedthelegit.thespleefminigame.Arena;
import plugins.aljedthelegit.thespleefminigame.TSMPlugin;
import plugins.aljedthelegit.thespleefminigame.utils.GameType;

public class TSMCommand implements CommandExecutor {

    /**
     * Shared plugin instance; it supplies the arenas map, the settings config and file, the
     * deleteArena hand-off field and the version shown with no arguments.
     */
    private TSMPlugin plugin;
    public TSMCommand(TSMPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if(!(s instanceof Player)) {
            s.sendMessage("§4Error: §cYou must be a in-game player to do this.");
            return false;
        }

        Player player = (Player) s;
        if(!player.hasPermission("tsm.admin")) {
            player.sendMessage("§4Error: §cNo permission.");
            return false;
        }

        // A bare /tsm only prints the version read from the plugin description and a pointer to
        // the help page.
        if(args.length == 0) {
            player.sendMessage("§b§lTheSpleefMinigame - ExampleDev " + "§9Version: " +
                    plugin.getDescription().getVersion());
            player.sendMessage("§bType /tsm help for help!");
        } else {
            // Sub-command words match case-insensitively, but arena names in args[1] are map keys
            // matched exactly, so "Arena1" and "arena1" are separate arenas.
            if (args[0].equalsIgnoreCase("help")) {
                for (String msg : helpMessage()) { player.sendMessage(msg); }
                return true;
            } else if (args[0].equalsIgnoreCase("create")) {
                // Exactly two words are required; "/tsm create a b" falls through to the usage
                // message rather than ignoring the extra word.
                if (args.length == 2) {
                    if (!plugin.arenas.containsKey(args[1])) {
                        BukkitPlayer bPlayer = BukkitAdapter.adapt(player);
                        Region region = null;
                        // WorldEdit throws IncompleteRegionException when the selection lacks a
                        // corner; the catch leaves region null, so the else branch below reports
                        // the missing selection.
                        try {
                            region = WorldEdit.getInstance().getSessionManager().get(bPlayer)
                                    .getSelection(bPlayer.getWorld());
                        } catch (IncompleteRegionException e) {
                            player.sendMessage("");
                            e.printStackTrace();
                        }
                        if (region != null) {
                            // Both corners are placed in the player's current world using
                            // whole-block coordinates. A selection spanning (10,60,-5) to
                            // (20,70,5) gives loc1 at 10,60,-5 and loc2 at 20,70,5, whichever
                            // order the corners were clicked in.
                            Location min = new Location(player.getWorld(),
                                    region.getMinimumPoint().getBlockX(), region.getMinimumPoint().getBlockY(),
                                    region.getMinimumPoint().getBlockZ());

                            Location max = new Location(player.getWorld(),
                                    region.getMaximumPoint().getBlockX(), region.getMaximumPoint().getBlockY(),
                                    region.getMaximumPoint().getBlockZ());

                            // Every new arena starts as SPLEEF, with 3 passed as the last
                            // constructor argument; the game type can be changed later with
                            // setgametype.
                            Arena arena = new Arena(this.plugin, args[1], GameType.SPLEEF, 3);
                            arena.setLoc1(min);
                            arena.setLoc2(max);
                            // The arena is stored only after both corners are set, so lookups by
                            // the other sub-commands always see its bounds.
                            plugin.arenas.put(args[1], arena);
                            player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» " + args[1] + " §barena created!");
                        } else {
                            player.sendMessage("§4Error: §cYou must have a WorldEdit selection!");
                        }
                    } else {
                        player.sendMessage("§4Error: §cThat arena already exists.");
                    }
                } else {
                    player.sendMessage("§4Error: §cUsage: /tsm create {arena}.");
                }
            } else if (args[0].equalsIgnoreCase("setwarp")) {
                // Exactly three words are needed: the arena name and one of mainlobby, lobby or
                // spawn, the last matched case-insensitively.
                if (args.length == 3) {
                    if (plugin.arenas.containsKey(args[1])) {
                        Arena arena = plugin.arenas.get(args[1]);
                        if (args[2].equalsIgnoreCase("mainlobby")) {
                            // Warps copy the player's full current location, including facing
                            // direction, so admins should stand and look where players should
                            // appear.
                            arena.setMainLobby(player.getLocation());
                            player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bMain Lobby Warp for §f" +
                                    args[1] + " §bset!");
                        } else if (args[2].equalsIgnoreCase("lobby")) {
                            arena.setLobby(player.getLocation());
                            player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bLobby Warp for §f" + args[1] +
                                    " §bset!");
                        } else if (args[2].equalsIgnoreCase("spawn")) {
                            arena.setSpawn(player.getLocation());
                            player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bSpawn Warp for §f" + args[1] +
                                    " §bset!");
                        } else {
                            player.sendMessage("§4Error: §cInvalid warp.");
                        }
                    } else {
                        player.sendMessage("§4Error: §cThat arena doesn't exist.");
                    }
                } else {
                    player.sendMessage("§4Error: §cUsage: /tsm setwarp {arena} {warp}.");
                }
            } else if (args[0].equalsIgnoreCase("setgametype")) {
                // Only the four listed spellings map to a GameType; any other word leaves the
                // arena unchanged and reports an invalid type.
                if (args.length == 3) {
                    if (plugin.arenas.containsKey(args[1])) {
                        Arena arena = plugin.arenas.get(args[1]);
                        if (args[2].equalsIgnoreCase("spleef")) {
                            arena.setGameType(GameType.SPLEEF);
                            player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bGame Type for §f" + args[1] +
                                    " §bis now §fSPLEEF§b!");
                        } else if (args[2].equalsIgnoreCase("bowspleef")) {
                            arena.setGameType(GameType.BOWSPLEEF);
                            player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bGame Type for §f" + args[1] +
                                    " §bis now §fBOW SPLEEF§b!");
                        } else if (args[2].equalsIgnoreCase("splegg")) {
                            arena.setGameType(GameType.SPLEGG);
                            player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bGame Type for §f" + args[1] +
                                    " §bis now §fSPLEGG§b!");
                        } else if (args[2].equalsIgnoreCase("pizzaspleef")) {
                            arena.setGameType(GameType.PIZZA_SPLEEF);
                            player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bGame Type for §f" + args[1] +
                                    " §bis now §fPIZZA SPLEEF§b!");
                        } else {
                            player.sendMessage("§4Error: §cInvalid game type!");
                        }
                    } else {
                        player.sendMessage("§4Error: §cThat arena doesn't exist!");
                    }
                } else {
                    player.sendMessage("§4Error: §cUsage: /tsm setgametype {arena} {gametype}.");
                }
            } else if (args[0].equalsIgnoreCase("delete")) {
                if (args.length == 2) {
                    if (plugin.arenas.containsKey(args[1])) {
                        // The entry is removed from memory first; deleteArena() then reads the
                        // name from plugin.deleteArena, so the field must be set before the call.
                        plugin.arenas.remove(args[1]);
                        plugin.deleteArena = args[1];
                        plugin.deleteArena();
                        player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bThe arena §f" + args[1] +
                                " §bhas been deleted!");
                    } else {
                        player.sendMessage("§4Error: §cThat arena does not exist.");
                    }
                } else {
                    player.sendMessage("§4Error: §cUsage: /tsm delete {arena}.");
                }
            } else if (args[0].equalsIgnoreCase("reload")) {
                try {
                    // Only the settings file is reloaded. Arenas already held in memory are not
                    // re-read. On failure the stack trace is printed and the player gets an
                    // error.
                    plugin.settingsConfig.load(plugin.settingsFile);
                    player.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bSuccessfully reloaded the settings.properties.");
                } catch (Exception e) {
                    e.printStackTrace();
                    player.sendMessage("§4Error: §cCould not reload the settings.properties.");
                }
            } else if (args[0].equalsIgnoreCase("setloselevel")) {
                // Takes only the arena name; the level comes from where the player stands, not
                // from an argument.
                if (args.length == 2) {
                    if (plugin.arenas.containsKey(args[1])) {
                        Arena arena = plugin.arenas.get(args[1]);
                        // Stores the block Y under the player's feet, so standing at y=42.7
                        // records 42.
                        arena.setLoseLevel(player.getLocation().getBlockY());
                        player.sendMessage("§f§k||§bTheSpleefMinigame§f§l|| §f» §bYou successfully set the lose level!");
                    } else {
                        player.sendMessage("§4Error: §cThat arena doesn't exist.");
                    }
                } else {
                    player.sendMessage("§4Error: §cUsage: /tsm setloselevel {arena}.");
                }
            } else {
                // Any unknown first word, including a misspelt sub-command, ends here and still
                // returns true.
                player.sendMessage("§4Error: §cInvalid sub-command; Type '/tsm help' for help!");
            }
        }
        // Every path past the permission check returns true, including error replies, so Bukkit
        // never adds its own usage text for these cases.
        return true;
    }

    /**
     * Builds a new list on each call; the lines are sent in order between the two matching divider
     * lines.
     */
    private List<String> helpMessage() {
        List<String> list = new ArrayList<String>();
        list.add("§7Oo§m-----------------------§7oOo§m-----------------------§7oO");
        list.add("§b/TSM Help §9- Returns this help page;");
        list.add("§b/TSM Create {ARENA} §9- Create arena by name (MUST HAVE WORLDEDIT SELECTION);");
        list.add("§b/TSM SetWarp {ARENA} {MainLobby|Lobby|Spawn} §9- Set warp for arena;");
        list.add("§b/TSM SetLoseLevel {ARENA} §9- Sets the lost level of an arena;");
        list.add("§b/TSM SetGameType {ARENA} {Spleef|BowSpleef|Splegg|PizzaSpleef} §9- Set arena game type;");
        list.add("§b/TSM Delete {ARENA} §9- Delete an arena off the face of this planet (CANNOT BE UNDONE);");
        list.add("§7Oo§m-----------------------§7oOo§m-----------------------§7oO");
        return list;
    }
}

/*
 * Runs one spleef-style arena: it tracks who is in it, drives a countdown from lobby to match,
 * hands out the mode's tool, and sends players back to the main lobby when they leave, are knocked
 * out or win, restoring saved gear when saving is on. joinGame sets the timer to 40 when a second
 * player arrives. Repeated countdownTimer calls lower it, call startGame at 0 and give the kit at
 * -5, and updateGameState maps the timer onto a GameState that updateSigns shows. startGame
 * snapshots every block in the loc1–loc2 box, and endGame writes that snapshot back once exactly
 * one player remains. Two static collections are shared by every Arena instance, while the
 * instance maps hold names, saved inventories and AFK counters for the current round.
 */
package plugins.aljedthelegit.thespleefminigame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.BlockState;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import plugins.aljedthelegit.thespleefminigame.api.events.SpleefEliminateEvent;
import plugins.aljedthelegit.thespleefminigame.api.events.SpleefEndEvent;
import plugins.aljedthelegit.thespleefminigame.api.events.SpleefJoinEvent;
import plugins.aljedthelegit.thespleefminigame.api.events.SpleefLeaveEvent;
import plugins.aljedthelegit.thespleefminigame.api.events.SpleefStartEvent;
import plugins.aljedthelegit.thespleefminigame.utils.GameState;
import plugins.aljedthelegit.thespleefminigame.utils.GameType;
import plugins.aljedthelegit.thespleefminigame.utils.SignWall;

public class Arena {

	/**
	 * Static, so one list serves every arena: it holds the names of all players currently in any
	 * arena, added on join and removed on leave, elimination or win.
	 */
	private static List<String> playerList = new ArrayList<String>();
	/**
	 * Static map from player name to the name of the arena that player is in, shared across all
	 * arenas and kept in step with playerList.
	 */
	private static Map<String, String> playerArena = new HashMap<String, String>();

	private TSMPlugin plugin;

	private String name;

	private Integer loseLevel;

	public Arena(TSMPlugin plugin, String name, GameType gameType, Integer loseLevel) {
		this.plugin = plugin;
		this.name = name;
		this.gameType = gameType;
		this.loseLevel = loseLevel;

	}

	/**
	 * Sign walls keyed by an integer id; updateSigns pushes the player list and state to each one.
	 */
	private Map<Integer, SignWall> signWalls = new HashMap<Integer, SignWall>();
	/**
	 * Saved armor and inventory contents keyed by player name, filled in joinGame only when
	 * Save-Inventory is true and read back on leave, elimination or win.
	 */
	private Map<String, ItemStack[]> playerArmor = new HashMap<String, ItemStack[]>();
	private Map<String, ItemStack[]> playerInventory = new HashMap<String, ItemStack[]>();

	/**
	 * Names of the players in this arena; the countdown, kit, messages and win check all iterate
	 * this list.
	 */
	private List<String> players = new ArrayList<String>();

	private GameState gameState;
	private GameType gameType;

	private Location mainLobby;
	private Location lobby;
	private Location spawn;

	/**
	 * Null means no countdown. It runs 40 down to 0 (start), then keeps going negative while the
	 * match runs, with the kit given at -5.
	 */
	private Integer timer;

	/**
	 * Snapshot of every block in the loc1–loc2 box taken at game start, keyed by block location,
	 * and written back by endGame.
	 */
	private Map<Location, BlockState> blockList = new HashMap<Location, BlockState>();
	private Location loc1;
	private Location loc2;

	/**
	 * Per-player AFK counter, set to 5 at game start when the AFK setting is on and cleared when
	 * the player leaves the round.
	 */
	private Map<String, Integer> afkTimer = new HashMap<String, Integer>();

	private List<Location> entrance = new ArrayList<Location>();
	private Location entrance1;
	private Location entrance2;
	
	/*
	 * Updates game state
	 */
	public void updateGameState() {
		// Null maps to WAITING, 1 to 10 to STARTING, and 0 or below to STARTED; a timer from 11 to
		// 40 leaves the previous state unchanged, so signs keep showing it during the early
		// countdown.
		if (timer == null) {
			gameState = GameState.WAITING;
		}
		else if (timer != null) {
			if (timer > 0 && timer <= 10) {
				gameState = GameState.STARTING;
			}
			else if (timer <= 0) {
				gameState = GameState.STARTED;
			}
		}
	}
 
	/*
	 * Updates to arena's signs
	 */
	public void updateSigns() {
		// Each wall gets the same live player list and the state last computed by updateGameState,
		// so that method should run first for the signs to be current.
		for (int i : signWalls.keySet()) {

			signWalls.get(i).updateSigns(players, gameState);
		}
	}

	/*
	 * Updates scoreboard
	 */
	public void updateScoreboard() {
		// Builds a fresh scoreboard for every player on each call, because the rating line differs
		// per player.
		if (players.size() >= 1) {
			for (String names : players) {
				Player p = Bukkit.getPlayer(names);
				
				Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
				Objective obj = sb.registerNewObjective("points", "dummy");
				obj.setDisplaySlot(DisplaySlot.SIDEBAR);
				obj.setDisplayName("§f§l§k||§b§lTSM§f§l§k||");
				// Sidebar rows are ordered by score, highest on top, so 7 down to 1 fixes the
				// layout. Entries are keyed by their text, which is why the blank rows use one and
				// two spaces and the bottom border carries a trailing space.
				obj.getScore("§bOo------oOo------oO").setScore(7);
				obj.getScore(" ").setScore(6);
				obj.getScore("§f§l» §b§lPlayers: §f" + players.size() + "§b/§f" + plugin.settingsConfig.getInt("Max-Players")).setScore(5);
				// Underscores become spaces, so PIZZA_SPLEEF shows as "PIZZA SPLEEF".
				obj.getScore("§f§l» §b§lGameType: §f" + gameType.toString().replaceAll("_", " ")).setScore(4);
				obj.getScore("§f§l» §b§lYour Rating: §f" + plugin.ratings.getRatings(p.getName())).setScore(3);
				obj.getScore("  ").setScore(2);
				obj.getScore("§bOo------oOo------oO ").setScore(1);

				p.setScoreboard(sb);
			}
		}
	}

	/*
	 * Lowers timer by 1, plays sound, sends countdown, starts games, gives kit
	 */
	public void countdownTimer() {
		if (timer != null) {
			// Decrements first, so the checks below see the new value: starting from 40, the call
			// that reaches 30 is the tenth.
			timer--;

			// && binds tighter than ||, so this reads 30, 20, or 1 through 10; the level bar
			// mirrors the number shown in chat.
			if (timer == 30 || timer == 20 || timer > 0 && timer <= 10) {
				for (String names : players) {
					Player p = Bukkit.getPlayer(names);

					p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.settingsConfig.getString("Messages.Timer").replaceAll("#timer", "" + timer)));
					p.playSound(p.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_OFF, 0.5f, 1.0f);
					p.setLevel(timer);
				}
			}
			// At 0 the match starts; the same field keeps counting below zero, and the kit is
			// handed out five calls later at -5.
			if (timer == 0) {
				startGame();
			}
			if (timer == -5) {
				if (gameType == GameType.SPLEEF) {
					ItemStack is = new ItemStack(Material.DIAMOND_SHOVEL);
					ItemMeta im = is.getItemMeta();
					im.setDisplayName("§f§k||§b§oSpleef Shovel§f§k||");
					is.setItemMeta(im);

					for (String name : players) {
						Player p = Bukkit.getPlayer(name);

						p.getInventory().setItem(0, is);
						p.updateInventory();
					}
				}
				else if (gameType == GameType.BOWSPLEEF) {
					ItemStack is = new ItemStack(Material.BOW);
					// addUnsafeEnchantment skips level and item checks. With Infinity the bow
					// needs only the single arrow placed in slot 9, the first main-inventory slot
					// above the hotbar.
					is.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
					is.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 1);
					ItemMeta im = is.getItemMeta();
					im.setDisplayName("§f§k||§b§oSpleef Bow§f§k||");
					is.setItemMeta(im);

					for (String name : players) {
						Player p = Bukkit.getPlayer(name);

						p.getInventory().setItem(0, is);
						p.getInventory().setItem(9, new ItemStack(Material.ARROW));
						p.updateInventory();
					}
				}
				else if (gameType == GameType.SPLEGG) {
					ItemStack is = new ItemStack(Material.DIAMOND_SHOVEL);
					ItemMeta im = is.getItemMeta();
					im.setDisplayName("§f§k||§b§oSplegg Gun§f§k||");
					is.setItemMeta(im);

					for (String name : players) {
						Player p = Bukkit.getPlayer(name);

						p.getInventory().setItem(0, is);
						p.updateInventory();
					}
				}
				else if (gameType == GameType.PIZZA_SPLEEF) {
					ItemStack is = new ItemStack(Material.DIAMOND_PICKAXE);
					// A DIG_SPEED level far above the normal cap, applied through
					// addUnsafeEnchantment since the safe method would reject it.
					is.addUnsafeEnchantment(Enchantment.DIG_SPEED,  99999);
					ItemMeta im = is.getItemMeta();
					im.setDisplayName("§f§k||§b§oPizza Cutter§f§k||");
					is.setItemMeta(im);

					for (String name : players) {
						Player p = Bukkit.getPlayer(name);

						p.getInventory().setItem(0, is);
						p.updateInventory();
					}
				}
			}
		}
	}

	/*
	 * Player joined the game
	 */
	public void joinGame(Player player) {
		// The player is registered in the static and arena lists before the join message, so the
		// #size count already includes them.
		playerList.add(player.getName());
		playerArena.put(player.getName(), name);
		players.add(player.getName());
		
		player.setGameMode(GameMode.SURVIVAL);
		
		// Armor and contents are captured before the inventory is cleared below; if saving is off,
		// the clear discards them.
		if (plugin.settingsConfig.getBoolean("Save-Inventory") == true) {
			playerArmor.put(player.getName(), player.getInventory().getArmorContents());
			playerInventory.put(player.getName(), player.getInventory().getContents());
		}
		player.getInventory().clear();
		player.getInventory().setArmorContents(null);
		player.getInventory().setHeldItemSlot(0);
		player.updateInventory();
		player.teleport(lobby);
		player.setHealth(20);
		player.setFoodLevel(20);
		player.setFallDistance(0);
		player.setFireTicks(0);

		for (PotionEffect effects : player.getActivePotionEffects()) {
			player.removePotionEffect(effects.getType());
		}
		
		for (String names : players) {
			Player p = Bukkit.getPlayer(names);
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.settingsConfig.getString("Messages.Join").replaceAll("#player", player.getName()).replaceAll("#size", "" + players.size())));
		}
		
		// The leave item goes in slot 8, the last hotbar slot, so the kit given at -5 into slot 0
		// does not overwrite it.
		ItemStack is = new ItemStack(Material.LEGACY_BED);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§c§lLeave Arena §7[Right-Click]");
		is.setItemMeta(im);
		player.getInventory().setItem(8,  is);
		player.updateInventory();
		
		Bukkit.getPluginManager().callEvent(new SpleefJoinEvent(this, player));
		
		// Only the second join starts the countdown; a third join leaves a running timer
		// untouched.
		if (players.size() == 2) {
			timer = 40;
		}
	}

	/*
	 * Player left the game
	 */
	public void leaveGame(Player player) {
		// Removal happens first, so the leave message shows the count without the leaver and the
		// checks below see the remaining size.
		playerList.remove(player.getName());
		playerArena.remove(player.getName());
		players.remove(player.getName());
		
		player.setGameMode(GameMode.SURVIVAL);
		
		// The arena items are cleared before the saved contents are restored, so no kit or leave
		// item survives the exit.
		player.getInventory().clear();
		player.updateInventory();
		
		if (plugin.settingsConfig.getBoolean("Save-Inventory") == true) {
			player.getInventory().setContents(playerInventory.get(player.getName()));
			player.getInventory().setArmorContents(playerArmor.get(player.getName()));
			player.updateInventory();
		}
		player.teleport(mainLobby);
		player.setHealth(20);
		player.setFoodLevel(20);
		player.setFallDistance(0);
		player.setFireTicks(0);

		for (PotionEffect effects : player.getActivePotionEffects()) {
			player.removePotionEffect(effects.getType());
		}
		player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
		
		if (afkTimer.containsKey(player.getName()) == true) {
			afkTimer.remove(player.getName());
		}
		
		for (String names : players) {
			Player p = Bukkit.getPlayer(names);
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.settingsConfig.getString("Messages.Leave").replaceAll("#player", player.getName()).replaceAll("#size", "" + players.size())));
		}
		
		Bukkit.getPluginManager().callEvent(new SpleefLeaveEvent(this, player));
		
		// The null check runs first and short-circuits, so the timer is never unboxed while null.
		// A positive timer means the countdown is still running and is cancelled. Zero or below
		// means a match is in progress: endGame crowns the last player if exactly one remains, and
		// the leaver is charged a rating loss and a recorded loss.
		if (players.size() < 2 && timer != null) {
			if (timer > 0) {
				timer = null;
				for (String names : players) {
					Player p = Bukkit.getPlayer(names);
					
					p.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bGame timer stopped; 2 players is needed!");
				}
			}
			else if (timer <= 0) {
				endGame();
				
				plugin.ratings.subtractRating(player.getName());
				plugin.spleefStats.addLoss(player.getName());
			}
		}
	}
	
	/*
	 * Player has been eliminated from game
	 */
	public void eliminate(Player player) {
		// Elimination always costs rating and adds a loss. endGame afterwards only acts when
		// exactly one player remains, so with three or more left the match simply continues.
		playerList.remove(player.getName());
		playerArena.remove(player.getName());
		players.remove(player.getName());
		
		afkTimer.remove(player.getName());
		
		player.setGameMode(GameMode.SURVIVAL);
		
		player.getInventory().clear();
		player.updateInventory();
		
		if (plugin.settingsConfig.getBoolean("Save-Inventory") == true) {
			player.getInventory().setContents(playerInventory.get(player.getName()));
			player.getInventory().setArmorContents(playerArmor.get(player.getName()));
			player.updateInventory();
		}
		player.teleport(mainLobby);
		player.setHealth(20);
		player.setFoodLevel(20);
		player.setFallDistance(0);
		player.setFireTicks(0);

		for (PotionEffect effects : player.getActivePotionEffects()) {
			player.removePotionEffect(effects.getType());
		}
		player.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());

		for (String names : players) {
			Player p = Bukkit.getPlayer(names);
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.settingsConfig.getString("Messages.Eliminated").replaceAll("#player", player.getName()).replaceAll("#size", "" + players.size())));
		}
		
		plugin.ratings.subtractRating(player.getName());
		plugin.spleefStats.addLoss(player.getName());
		
		Bukkit.getPluginManager().callEvent(new SpleefEliminateEvent(this, player));
		
		endGame();
	}

	/*
	 * Clears players inventory and gives 5 second grace period
	 */
	private void startGame() {
		// Every player is teleported to the single spawn location with an empty inventory; the kit
		// arrives later from countdownTimer.
		for (String names : players) {
			Player p = Bukkit.getPlayer(names);
			
			p.setGameMode(GameMode.SURVIVAL);
			p.getInventory().clear();
			p.updateInventory();
			p.teleport(spawn);
			
			p.sendMessage("§f§k||§bTheSpleefMinigame§f§k|| §f» §bFive second grace period; SPREAD OUT!!!");
			
			if (plugin.settingsConfig.getBoolean("AFK") == true) {
				afkTimer.put(p.getName(), 5);
			}
		}

		// The block snapshot is taken at start, after teleporting, so endGame restores the box to
		// how it looked when the match began.
		saveBlocks();
		Bukkit.getPluginManager().callEvent(new SpleefStartEvent(this));
	}

	/*
	 * A player won; the winner is sent back and the arena is restored
	 */
	private void endGame() {
		// Only a lone survivor ends the round; with zero players left nothing is restored or reset
		// here.
		if (players.size() == 1) {
			for (String name : players) {
				// Names are removed from the static collections inside the loop, but the arena's
				// own players list is cleared only after it, because removing from a list while
				// iterating over it would throw ConcurrentModificationException.
				playerArena.remove(name);
				playerList.remove(name);
				Player p = Bukkit.getPlayer(name);
				
				p.setGameMode(GameMode.SURVIVAL);
				p.getInventory().clear();
				p.updateInventory();
				p.teleport(mainLobby);
				p.setHealth(20);
				p.setFallDistance(0);
				p.setFireTicks(0);
				
				if (plugin.settingsConfig.getBoolean("Save-Inventory") == true) {
					p.getInventory().setArmorContents(playerArmor.get(p.getName()));
					p.getInventory().setContents(playerInventory.get(p.getName()));
					p.updateInventory();
				}
				
				for (PotionEffect effects : p.getActivePotionEffects()) {
					p.removePotionEffect(effects.getType());
				}
				p.setScoreboard(Bukkit.getScoreboardManager().getNewScoreboard());
				
				if (afkTimer.containsKey(p.getName()) == true) {
					afkTimer.remove(p.getName());
				}
				
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.settingsConfig.getString("Messages.Win").replaceAll("#player", p.getName()).replaceAll("#arena", this.name)));

				if (plugin.settingsConfig.getBoolean("Rewards.Enabled") == true) {
					List<String> commands = plugin.settingsConfig.getStringList("Rewards.Commands");
					for (String command : commands) {
						// Each reward command runs as the console, with #player replaced by the
						// winner's name.
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command.replaceAll("#player", p.getName()));
					}
				}
				
				plugin.ratings.addRating(p.getName());
				plugin.spleefStats.addWin(p.getName());
				
				Bukkit.getPluginManager().callEvent(new SpleefEndEvent(this, p));
			}
			
			for (Location locs : blockList.keySet()) {
				// Type is set before block data, since the data must match the block type; the
				// step-sound effect then plays for the restored type.
				locs.getBlock().setType(blockList.get(locs).getType());
				locs.getBlock().setBlockData(blockList.get(locs).getBlockData());
				locs.getWorld().playEffect(locs, Effect.STEP_SOUND, locs.getBlock().getType());
			}

			players.clear();
			playerArmor.clear();
			playerInventory.clear();
			blockList.clear();
			afkTimer.clear();
			// Resetting the timer to null makes updateGameState report WAITING again and lets the
			// next second join restart the countdown.
			timer = null;
		}
	}

	/*
	 * Saves all blocks between loc1 and loc2
	 */
	private void saveBlocks() {
		World world = loc1.getWorld();

		// Each corner counts as the block it stands in, so a corner at x = -3.7 gives -4. The box
		// is inclusive on both ends: corners at x = 10 and x = -3 cover 14 columns.
		Integer minX = Math.min(loc1.getBlockX(), loc2.getBlockX());
		// Inclusive on every axis, so a box spanning 14 by 5 by 14 blocks stores 980 snapshots.
		Integer maxX = Math.max(loc1.getBlockX(), loc2.getBlockX());
		Integer minY = Math.min(loc1.getBlockY(), loc2.getBlockY());
		Integer maxY = Math.max(loc1.getBlockY(), loc2.getBlockY());
		Integer minZ = Math.min(loc1.getBlockZ(), loc2.getBlockZ());
		Integer maxZ = Math.max(loc1.getBlockZ(), loc2.getBlockZ());

		for (int x = minX; x <= maxX; x++) {
			for (int y = minY; y <= maxY; y++) {
				for (int z = minZ; z <= maxZ; z++) {
					Location loc = new Location(world, x, y, z);
					// Location equality compares world and coordinates, so this whole-number key
					// matches whenever the same block is saved again; getState captures both type
					// and data for the restore.
					blockList.put(loc, loc.getBlock().getState());
				}
			}
		}
	}

	// Getters and setters //
	public static List<String> getPlayerList() {
		// Returns the shared static list itself, so changes made by callers affect every arena.
		return playerList;
	}

	public static void setPlayerList(List<String> playerList) {
		Arena.playerList = playerList;
	}

	public static Map<String, String> getPlayerArena() {
		return playerArena;
	}

	public static void setPlayerArena(Map<String, String> playerArena) {
		Arena.playerArena = playerArena;
	}

	public TSMPlugin getPlugin() {
		return plugin;
	}

	public void setPlugin(TSMPlugin plugin) {
		this.plugin = plugin;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public GameState getGameState() {
		return gameState;
	}

	public void setGameState(GameState gameState) {
		this.gameState = gameState;
	}

	public GameType getGameType() {
		return gameType;
	}

	public void setGameType(GameType gameType) {
		this.gameType = gameType;
	}

	public Location getMainLobby() {
		return mainLobby;
	}

	public void setMainLobby(Location mainLobby) {
		this.mainLobby = mainLobby;
	}

	public Location getLobby() {
		return lobby;
	}

	public void setLobby(Location lobby) {
		this.lobby = lobby;
	}

	public Location getSpawn() {
		return spawn;
	}

	public void setSpawn(Location spawn) {
		this.spawn = spawn;
	}

	public Map<Integer, SignWall> getSignWalls() {
		return signWalls;
	}

	public void setSignWalls(Map<Integer, SignWall> signWalls) {
		this.signWalls = signWalls;
	}

	public Integer getTimer() {
		return timer;
	}

	public void setTimer(Integer timer) {
		this.timer = timer;
	}

	/**
	 * Returns the live list; callers adding or removing names change who the countdown, messages
	 * and win check reach.
	 */
	public List<String> getPlayers() {
		return players;
	}

	public void setPlayers(List<String> players) {
		this.players = players;
	}

	public Map<String, ItemStack[]> getPlayerArmor() {
		return playerArmor;
	}

	public void setPlayerArmor(Map<String, ItemStack[]> playerArmor) {
		this.playerArmor = playerArmor;
	}

	public Map<String, ItemStack[]> getPlayerInventory() {
		return playerInventory;
	}

	public void setPlayerInventory(Map<String, ItemStack[]> playerInventory) {
		this.playerInventory = playerInventory;
	}

	public Location getLoc1() {
		return loc1;
	}

	public void setLoc1(Location loc1) {
		this.loc1 = loc1;
	}

	public Location getLoc2() {
		return loc2;
	}

	public void setLoc2(Location loc2) {
		this.loc2 = loc2;
	}

	/**
	 * The live snapshot map; clearing or editing it changes what endGame restores.
	 */
	public Map<Location, BlockState> getBlockList() {
		return blockList;
	}

	public void setBlockList(Map<Location, BlockState> blockList) {
		this.blockList = blockList;
	}

	public Integer getLoseLevel() {
		return loseLevel;
	}

	public void setLoseLevel(Integer loseLevel) {
		this.loseLevel = loseLevel;
	}

	/**
	 * The live AFK map; entries are created in startGame and removed on leave, elimination and
	 * win.
	 */
	public Map<String, Integer> getAfkTimer() {
		return afkTimer;
	}

	public void setAfkTimer(Map<String, Integer> afkTimer) {
		this.afkTimer = afkTimer;
	}

	public List<Location> getEntrance() {
		return entrance;
	}

	public void setEntrance(List<Location> entrance) {
		this.entrance = entrance;
	}

	public Location getEntrance1() {
		return entrance1;
	}

	public void setEntrance1(Location entrance1) {
		this.entrance1 = entrance1;
	}

	public Location getEntrance2() {
		return entrance2;
	}

	public void setEntrance2(Location entrance2) {
		this.entrance2 = entrance2;
	}
}

/*
 * Drives an arena's lobby sign. The constructor stores the sign's location under key 0 of a map
 * and derives a neighbouring click-sign location from the sign's raw facing data. updateSigns
 * rewrites the sign's four lines with game type, state, arena name and player count, and recolours
 * the block the sign hangs on to green, yellow or red wool.
 */
package plugins.aljedthelegit.thespleefminigame.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.block.data.type.WallSign;

import plugins.aljedthelegit.thespleefminigame.Arena;

public class SignWall {

    /**
     * The constructor fills key 0 with the main sign, and updateSigns reads only that entry.
     */
    private Map<Integer, Location> signs = new HashMap<>();
    private Location clickSign;
    private Arena arena;

    @SuppressWarnings("deprecation")
    public SignWall(Location loc, Arena arena) {
        this.arena = arena;
        Sign sign = (Sign) loc.getBlock().getState();
        int rotation = sign.getRawData();
        int X = (int) loc.getX();
        int Y = (int) loc.getY();
        int Z = (int) loc.getZ();
        World world = loc.getWorld();
        signs.put(0, loc);

        // The click sign sits one block beside the main sign, depending on its raw facing data
        if (rotation == 2) {
            X--;
        }
        else if (rotation == 3) {
            X++;
        }
        else if (rotation == 4) {
            Z++;
        }
        else if (rotation == 5) {
            Z--;
        }
        clickSign = world.getBlockAt(X, Y, Z).getLocation();
        sign.update();
    }

    @SuppressWarnings("deprecation")
    public void updateSigns(List<String> players, GameState gameState) {
        // The block at entry 0 must still be a sign, or this cast throws.
        Sign sign = (Sign) signs.get(0).getBlock().getState();
        Block attached = getAttachedBlock(sign);
        if (arena.getGameType() == GameType.SPLEEF) {
            sign.setLine(0, "§l§nSpleef");
        }
        else if (arena.getGameType() == GameType.BOWSPLEEF) {
            sign.setLine(0, "§l§nBow Spleef");
        }
        else if (arena.getGameType() == GameType.SPLEGG) {
            sign.setLine(0, "§l§nSplegg");
        }
        else if (arena.getGameType() == GameType.PIZZA_SPLEEF) {
            sign.setLine(0, "§l§nPizza Spleef");
        }
        sign.setLine(2, ChatColor.UNDERLINE + arena.getName());
        // With 4 players and Max-Players set to 12 this shows 4/12. The maximum comes from the
        // settings config, not from the arena.
        sign.setLine(3, "§n" + players.size() + "/" + arena.getPlugin().settingsConfig.getInt("Max-Players"));
        if (gameState == GameState.WAITING) {
            sign.setLine(1, ChatColor.DARK_GREEN + "WAITING");
            attached.setType(Material.GREEN_WOOL);
        }
        else if (gameState == GameState.STARTING) {
            sign.setLine(1, ChatColor.GOLD + "STARTING");
            attached.setType(Material.YELLOW_WOOL);
        }
        else if (gameState == GameState.STARTED) {
            sign.setLine(1, ChatColor.DARK_RED + "STARTED");
            attached.setType(Material.RED_WOOL);
        }
        // None of the line edits reach the world until update() writes the state back.
        sign.update();
    }

    public Block getAttachedBlock(Sign sign) {
        Block signBlock = sign.getBlock();
        // The block data must be a WallSign. A wall sign faces away from its wall, so the opposite
        // face points to the block it is mounted on.
        WallSign signData = (WallSign) signBlock.getState().getBlockData();
        BlockFace attached = signData.getFacing().getOppositeFace();
        return signBlock.getRelative(attached);
    }

    public Map<Integer, Location> getSigns() {
        return signs;
    }

    public Location getClickSign() {
        return clickSign;
    }

    public void setClickSign(Location clickSign) {
        this.clickSign = clickSign;
    }


}

// Stand-in of the server API: the materials the plug-in and the console use.
package org.bukkit;

public enum Material {
    AIR, SNOW_BLOCK, OAK_WALL_SIGN, GREEN_WOOL, YELLOW_WOOL, RED_WOOL,
    DIAMOND_SHOVEL, DIAMOND_PICKAXE, BOW, ARROW, LEGACY_BED
}

// Stand-in of the server API.
package org.bukkit.enchantments;

public enum Enchantment { ARROW_FIRE, ARROW_INFINITE, DIG_SPEED }

// Stand-in of the server API.
package org.bukkit.potion;

public class PotionEffectType { }

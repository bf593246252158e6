// Stand-in of the server API.
package org.bukkit.potion;

public class PotionEffect {
    private final PotionEffectType type;

    public PotionEffect(PotionEffectType type) { this.type = type; }

    public PotionEffectType getType() { return type; }
}

// Stand-in of the server API.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Egg extends Projectile {
    public Egg(ProjectileSource shooter) { super(shooter); }
}

// Stand-in of the server API.
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

/**
 * No hit entity or face, unlike Bukkit.
 */
public class ProjectileHitEvent extends Event {
    private final Projectile entity;
    private final Block hitBlock;

    public ProjectileHitEvent(Projectile entity, Block hitBlock) { this.entity = entity; this.hitBlock = hitBlock; }

    public Projectile getEntity() { return entity; }
    public Block getHitBlock() { return hitBlock; }
}

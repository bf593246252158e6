// Stand-in of the server API.
package org.bukkit.projectiles;

public interface ProjectileSource { }

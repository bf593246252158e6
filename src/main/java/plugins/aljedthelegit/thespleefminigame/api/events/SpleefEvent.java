package plugins.aljedthelegit.thespleefminigame.api.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

import plugins.aljedthelegit.thespleefminigame.Arena;

/**
 * Base of the events that Arena fires for other plug-ins to listen to.
 */
public abstract class SpleefEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private Arena arena;
    private Player player;

    protected SpleefEvent(Arena arena, Player player) {
        this.arena = arena;
        this.player = player;
    }

    public Arena getArena() {
        return arena;
    }

    /** The player who joined, left, was eliminated or won; null when a game starts. */
    public Player getPlayer() {
        return player;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}

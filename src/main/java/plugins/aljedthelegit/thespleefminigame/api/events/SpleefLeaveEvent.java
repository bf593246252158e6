package plugins.aljedthelegit.thespleefminigame.api.events;

import org.bukkit.entity.Player;

import plugins.aljedthelegit.thespleefminigame.Arena;

/**
 * Fired by Arena when a player leaves an arena.
 */
public class SpleefLeaveEvent extends SpleefEvent {

    public SpleefLeaveEvent(Arena arena, Player player) {
        super(arena, player);
    }
}

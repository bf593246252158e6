package plugins.aljedthelegit.thespleefminigame.api.events;

import org.bukkit.entity.Player;

import plugins.aljedthelegit.thespleefminigame.Arena;

/**
 * Fired by Arena when a player joins an arena.
 */
public class SpleefJoinEvent extends SpleefEvent {

    public SpleefJoinEvent(Arena arena, Player player) {
        super(arena, player);
    }
}

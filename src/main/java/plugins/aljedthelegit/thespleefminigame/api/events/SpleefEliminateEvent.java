package plugins.aljedthelegit.thespleefminigame.api.events;

import org.bukkit.entity.Player;

import plugins.aljedthelegit.thespleefminigame.Arena;

/**
 * Fired by Arena when a player is eliminated from a game.
 */
public class SpleefEliminateEvent extends SpleefEvent {

    public SpleefEliminateEvent(Arena arena, Player player) {
        super(arena, player);
    }
}

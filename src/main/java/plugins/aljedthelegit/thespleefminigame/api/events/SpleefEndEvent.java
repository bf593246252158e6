package plugins.aljedthelegit.thespleefminigame.api.events;

import org.bukkit.entity.Player;

import plugins.aljedthelegit.thespleefminigame.Arena;

/**
 * Fired by Arena when a game ends, with its winner.
 */
public class SpleefEndEvent extends SpleefEvent {

    public SpleefEndEvent(Arena arena, Player winner) {
        super(arena, winner);
    }

    public Player getWinner() {
        return getPlayer();
    }
}

package plugins.aljedthelegit.thespleefminigame.api.events;

import plugins.aljedthelegit.thespleefminigame.Arena;

/**
 * Fired by Arena when a game starts.
 */
public class SpleefStartEvent extends SpleefEvent {

    public SpleefStartEvent(Arena arena) {
        super(arena, null);
    }
}

package plugins.aljedthelegit.thespleefminigame.utils;

/**
 * An arena's state, as Arena.updateGameState sets it from the timer.
 */
public enum GameState {
    WAITING, STARTING, STARTED
}

package plugins.aljedthelegit.thespleefminigame.utils;

/**
 * The four kinds of game an arena can play; each hands out its own kit.
 */
public enum GameType {
    SPLEEF, BOWSPLEEF, SPLEGG, PIZZA_SPLEEF
}

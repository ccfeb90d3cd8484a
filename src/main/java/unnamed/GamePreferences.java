package unnamed;

/**
 * The game's shared settings (GameGlobals.preferences).
 */
public final class GamePreferences {
}

package unnamed;

/**
 * An actor whose play state an interaction reads and syncs (LandscapeActor).
 */
public interface ScriptedActor {
    boolean isPlayState();

    void setPlayState(boolean value);

    default boolean isPlay() {
        return isPlayState();
    }

    default void setPlay(boolean value) {
        setPlayState(value);
    }
}

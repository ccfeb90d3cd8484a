package unnamed;

/** A landscape with its own music. */
public interface GameScene {
    void stopMusic();
}

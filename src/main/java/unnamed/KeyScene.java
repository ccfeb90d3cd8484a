package unnamed;

/** A scene that takes key events. */
public interface KeyScene {
    void dispatchKey(KeyInput event);
}

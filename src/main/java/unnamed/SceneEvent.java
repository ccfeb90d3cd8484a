package unnamed;

/**
 * An event a scene posts to a controller: its location id, kind and world position.
 */
public final class SceneEvent {
    public final int id;
    public final int kind;
    public final Vector2 position;

    public SceneEvent(int id, int kind, Vector2 position) {
        this.id = id;
        this.kind = kind;
        this.position = position;
    }
}

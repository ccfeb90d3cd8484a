package unnamed;

/** A dragonfly of the arena's dragonfly layer. */
public final class Dragonfly extends InsectActor {
    public Dragonfly(DragonflyLayer layer) {
        super(layer.arena);
        setName("dragonfly");
    }
}

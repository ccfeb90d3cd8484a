package unnamed;

/** The layer of the sky cutout editor that a PathController's strokes draw on. */
public final class Layer {
}

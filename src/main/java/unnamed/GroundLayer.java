package unnamed;

/**
 * The arena's ground layer, bound to the "ground" sprite.
 */
public final class GroundLayer extends LandscapePart {
    public GroundLayer() {
        super("ground", 3);
    }
}

package unnamed;

/** The arena's Easter bunny part. */
public final class BunnyLayer extends BunnyPart {
    public BunnyLayer() {
        super(null, 3);
    }
}

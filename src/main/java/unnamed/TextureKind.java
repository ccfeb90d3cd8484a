package unnamed;

/** The textures of the water layer, by the slot each one fills. */
public enum TextureKind {
    FOAM,
    ICE,
    NOISE,
    RIPPLE;

    /** The water layer's texture slot of this kind (liquid: foam 0, ripple 1; ice: ice 2, noise 3). */
    public final int index = new int[]{0, 2, 3, 1}[ordinal()];
}

package unnamed;

/** The textures of the water layer, by the slot each one fills. */
public enum TextureKind {
    FOAM,
    ICE,
    NOISE,
    RIPPLE
}

package unnamed;

/** The mouse's hole under a bush: where the mouse comes out and goes back in (world x, z). */
public final class MouseHole {
    public final BushLayer layer;
    public float worldX;
    /** On the grass line (the arena's grass zone). */
    public float worldZ = 1220.0f;

    public MouseHole(BushLayer layer) {
        this.layer = layer;
    }
}

package unnamed;

/** The mouse's hole under a bush: where the mouse comes out and goes back in (world x, z). */
public final class MouseHole {
    public final BushLayer layer;
    public float worldX;
    public float worldZ;

    public MouseHole(BushLayer layer) {
        this.layer = layer;
    }
}

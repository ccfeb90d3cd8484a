package unnamed;

/** What a DrawContext draws into: its draw area (ClipLayerAction reads layer). */
public final class DrawState {
    public final RenderNode layer;

    public DrawState(RenderNode layer) {
        this.layer = layer;
    }
}

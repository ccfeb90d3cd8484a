package unnamed;

/** What a DrawContext draws into: its draw area (ClipLayerAction reads layer), its size and transform (PainterModifier reads params). */
public final class DrawState {
    public final RenderNode layer;
    public final DrawParams params;

    public DrawState(RenderNode layer, DrawParams params) {
        this.layer = layer;
        this.params = params;
    }
}

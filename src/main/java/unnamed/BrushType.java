package unnamed;

/** Where the pig is brushed in its bath; the name of the bath animation that shows it. */
public enum BrushType {
    BRUSH_BACK("scene/bath/brush_back"),
    BRUSH_SIDE("scene/bath/brush_side");

    public final String animation;

    BrushType(String animation) {
        this.animation = animation;
    }
}

package unnamed;

/** The timeline screen's position indicator: the index it marks; invalidate asks for a redraw. */
public final class IndicatorView {
    public int index;
    /** Set by invalidate until the indicator is drawn again. */
    public boolean dirty;

    public final void invalidate() {
        dirty = true;
    }
}

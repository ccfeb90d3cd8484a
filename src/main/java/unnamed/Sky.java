package unnamed;

/**
 * The sky of the landscape model. overrideColor, when set, replaces the computed sky colour;
 * invalidate tells listeners to redraw.
 */
public final class Sky {
    public Integer overrideColor;
    public final Signal onChange = new Signal(false);

    public final void invalidate() {
        onChange.dispatch(this);
    }
}

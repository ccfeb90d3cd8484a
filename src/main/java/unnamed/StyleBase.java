package unnamed;

/** A style that a theme applies to its controls. */
public abstract class StyleBase implements StyleApplier {
    public abstract void applyStyle(LayoutControl control);

    @Override
    public final void apply(Object control) {
        applyStyle((LayoutControl) control);
    }
}

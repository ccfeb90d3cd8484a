package unnamed;

/** A landscape whose view's root holds the given parts, for a landscape that no class of its own composes. */
public class PartsLandscape extends LandscapeHost {
    public final LandscapePart[] parts;

    public PartsLandscape(LandscapePart... parts) {
        this.parts = parts;
    }

    @Override
    public void doInit() {
        LandscapeView view = new LandscapeView(this);
        setView(view);
        for (LandscapePart part : parts) {
            view.root.add(part);
        }
    }
}

package unnamed;

/**
 * The place of a landscape where its far sprites fade into the air: the air colour is the
 * context's sky colour.
 */
public final class FadingSite {
    public final LandscapeContext context;

    public FadingSite(LandscapeContext context) {
        this.context = context;
    }

    public final int getAirColor() {
        return context.skyColor;
    }
}

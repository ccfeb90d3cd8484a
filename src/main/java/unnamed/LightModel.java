package unnamed;

/**
 * The light a landscape is lit by: the light colour of its context.
 */
public final class LightModel {
    public final LandscapeContext context;

    public LightModel(LandscapeContext context) {
        this.context = context;
    }

    public final boolean isDark() {
        return context.isNight();
    }

    public final int getColor() {
        return context.lightColor;
    }
}

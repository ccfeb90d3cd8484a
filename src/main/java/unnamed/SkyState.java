package unnamed;

/** One colour of the shown moment (the sky's or the light's) and the model it comes from. */
public final class SkyState {
    public int color;
    public LandscapeModel source;

    public SkyState(int color, LandscapeModel source) {
        this.color = color;
        this.source = source;
    }
}

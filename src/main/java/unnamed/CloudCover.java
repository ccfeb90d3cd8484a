package unnamed;

/** The clouds of the shown weather: cover from 0 (clear) to 1 (overcast) and the precipitation. */
public final class CloudCover {
    public float cover;
    public final Vector3 precipitation;

    public CloudCover(LandscapeModel.Precipitation precipitation) {
        this.precipitation = new Vector3(precipitation);
    }

    public final float getCover() {
        return cover;
    }
}

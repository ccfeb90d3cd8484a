package unnamed;

/**
 * Precipitation of the clouds: active while the weather record has any ("rain", "snow",
 * "hail"), with an intensity from 0 to 1.
 */
public final class Vector3 {
    public final LandscapeModel.Precipitation source;
    public float intensity = 0.5f;

    public Vector3(LandscapeModel.Precipitation source) {
        this.source = source;
    }

    public final boolean isActive() {
        return !"no".equals(source.mode);
    }

    public final float getIntensity() {
        return intensity;
    }
}

package unnamed;

/** What the density copies (Density, DensityScope, wy0) share: Compose Density's scales and dp to px. */
public interface DensityValues {
    float getDensity();

    float getFontScale();

    float toPx(float dp);
}

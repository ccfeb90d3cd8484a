package unnamed;

/** What the density copies (Density, DensityScope, DensityConverter) share: Compose Density's scales and dp to px. */
public interface DensityValues {
    float getDensity();

    float getFontScale();

    float toPx(float dp);
}

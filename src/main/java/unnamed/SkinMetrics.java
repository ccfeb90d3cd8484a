package unnamed;

/**
 * What a skin is sized and coloured by: its stage (with the UI atlas), the UI scale, the display
 * density (the scale while none is set) and the stage's named colours.
 */
public abstract class SkinMetrics {
    public Stage stage;
    public float density = Float.NaN;

    public abstract float getScale();

    public float getDensity() {
        return Float.isNaN(density) ? getScale() : density;
    }

    public int getColor(String name) {
        return stage.getTheme().getColor(name);
    }
}

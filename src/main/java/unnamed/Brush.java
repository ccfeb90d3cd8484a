package unnamed;

/** Processes the bytes an http task downloaded; as Compose's Brush, the Colors a draw call paints with. */
public class Brush extends Colors {
    public void process(byte[] data) {
    }

    /**
     * Sets this brush on a paint (a copy of Compose's Brush.applyTo): alpha 0..1, the size drawn
     * in (packed floats). This base sets nothing; SolidColor sets its colour.
     */
    public void applyTo(float alpha, long size, PaintWrapper paint) {
    }

    /** How much a light of this colour leaves dark: 1 - its brightness (0..1). */
    public static float toFactor(int color) {
        return 1.0f - Math.max((color >> 16) & 0xFF, Math.max((color >> 8) & 0xFF, color & 0xFF)) / 255.0f;
    }
}

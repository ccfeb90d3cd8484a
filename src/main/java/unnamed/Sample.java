package unnamed;

/**
 * One sample of the sky light: its colour and intensity (0 means no light).
 */
public final class Sample {
    public int color;
    public float intensity;

    public Sample(int color) {
        this.color = color;
    }
}

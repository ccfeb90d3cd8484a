package unnamed;

/** The photo landscape's parallax layer: its offset and the settings an update gives it. */
public class ParallaxLayer {
    public final FloatVector offset = new FloatVector(2);
    public boolean maskSplit;
    public boolean magicParallax;
    public float medMaskPercent;
}

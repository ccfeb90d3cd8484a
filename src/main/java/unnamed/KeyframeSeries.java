package unnamed;

/** Keyframes in order of position (KeyframeCurve is one). */
public class KeyframeSeries {
    public final Keyframe[] keyframes;

    public KeyframeSeries(Keyframe[] keyframes) {
        this.keyframes = keyframes;
    }
}

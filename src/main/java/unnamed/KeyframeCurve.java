/*
 * A KeyframeSeries built from a keyframe array, with a shared default of two keyframes at 0 and
 * 20.
 */
package unnamed;

public final class KeyframeCurve extends KeyframeSeries {

    public static final KeyframeCurve DEFAULT_CURVE = new KeyframeCurve(
            new Keyframe[]{
                    new Keyframe(0.0f, 32168),
                    new Keyframe(20.0f, 399435),
            });

    public KeyframeCurve(Keyframe[] keyframes) {
        super(keyframes);
    }
}

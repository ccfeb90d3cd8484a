/*
 * Holds one shared default MotionSpec built from fixed arguments.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final MotionSpec DEFAULT_SPEC = new MotionSpec(15, Easings.DEFAULT, 2);

    public DefaultSpecs() {
    }
}

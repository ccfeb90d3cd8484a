package unnamed;

/**
 * A float property that can be read and set through one object, so that a tween can drive it.
 */
public abstract class FloatWrapper {
    public abstract float getValue();

    public abstract void setValue(float value);
}

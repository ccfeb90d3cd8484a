package unnamed;

/** One size of an object read and written through a wrapper, so an animation can drive it. */
public abstract class PropertyWrapper {
    public abstract Float getDimension();

    public abstract void setDimension(Float value);
}

package unnamed;

/** The float components of an animated value, by index (a copy of Compose's AnimationVector; AnimationVector3D is one). */
public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract int getSize();

    /** A vector of the same size with every component 0. */
    public abstract AnimationVector newVector();

    /** Sets every component to 0. */
    public abstract void reset();

    public abstract void set(float value, int index);
}

package unnamed;

/** A display object that knows its size in its own coordinates. */
public interface Sized {
    float getWidth();

    float getHeight();

    void setWidth(float width);

    void setHeight(float height);

    /** Asks for an explicit size; by default the same as setSize. */
    default void setRequestedSize(float width, float height) {
        setSize(width, height);
    }

    default void setSize(float width, float height) {
        setWidth(width);
        setHeight(height);
    }
}

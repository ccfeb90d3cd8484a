package unnamed;

/** A display object that knows its size in its own coordinates. */
public interface Sized {
    float getWidth();

    float getHeight();
}

package unnamed;

/** Moves the sky by offset, animated over duration ms or at once, when started. */
public abstract class SkyControl implements Startable {
    public Landscape landscape;
    public float offset;
    public boolean animated;
    public float duration;

    /** The landscape the sky belongs to; vectors scale with it. */
    public static class Landscape {
        public float landscapeVectorScale = 1f;
    }
}

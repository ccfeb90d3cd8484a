package unnamed;

/** One frame of a slide show (ContextualTaskRunner kind 4): what SlideRenderer draws. */
public final class SlideFrame {
    public int index;
}

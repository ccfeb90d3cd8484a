package unnamed;

/** Loads a landscape view's content into result. */
public abstract class ContentLoadTask extends ImageLoadTask {
    public LandscapeContent result;
}

package unnamed;

/** A load task for a named resource under a parent path. */
public abstract class UrlSource extends ImageLoadTask {
    public String path;
    public String name;
    public UrlSource parent;

    public UrlSource getParent() {
        return parent;
    }
}

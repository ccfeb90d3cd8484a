package unnamed;

/** The resource an item renders; an item is enabled as its resource is. */
public interface RenderResource {
    boolean isEnabled();
}

package unnamed;

/** The callback of a RenderRequest. */
public interface RequestCallback {
}

package unnamed;

/** The defaults an image request was made with. */
public final class RequestContext {
}

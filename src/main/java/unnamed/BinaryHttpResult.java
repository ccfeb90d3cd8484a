package unnamed;

/** An http answer read as bytes. */
public final class BinaryHttpResult extends HttpResult {
}

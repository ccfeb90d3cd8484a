package unnamed;

/** An http answer read as text. */
public final class TextHttpResult extends HttpResult {
    public String text;
}

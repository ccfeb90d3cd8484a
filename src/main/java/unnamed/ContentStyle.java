package unnamed;

/** How a ContentLambda node is styled (ContentUtils.applyStyle takes it). */
public interface ContentStyle {
}

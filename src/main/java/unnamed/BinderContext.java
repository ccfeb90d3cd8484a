package unnamed;

/** An element of an ElementContext, under its key. */
public interface BinderContext extends ElementContext {
    ElementKey getKey();
}

package unnamed;

/** A context of elements found by key (the copy LocalBinderElement belongs to). */
public interface ElementContext {
    ElementContext minusKey(ElementKey key);

    ElementContext plus(ElementContext context);

    ElementContext get(ElementKey key);

    Object fold(BiHandler operation, Object initial);
}

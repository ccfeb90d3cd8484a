package unnamed;

/** The key of an ElementContext element. */
public interface ElementKey {
}

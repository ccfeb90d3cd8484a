package unnamed;

/** A read-only set view of a map (Kotlin's AbstractSet): getSize and iterator are its own. */
public abstract class AbstractView extends kotlin.collections.AbstractSet {
}

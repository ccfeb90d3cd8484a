package unnamed;

/** A holder of a system service or a composition value (AccessibilityHolder is one). */
public interface Holder {
}

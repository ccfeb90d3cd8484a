package unnamed;

/** A node that gives semantics properties (a copy of Compose's SemanticsModifierNode). */
public interface PropertyProvider {
    void writeTo(PropertyWriter writer);

    boolean isLocked();

    boolean isReadOnly();

    boolean isVisible();
}

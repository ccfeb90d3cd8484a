/*
 * Carries a layout id into an ElementState: create builds a fresh LayoutIdState holding the id,
 * and update overwrites the id on an existing state. Equality and hash depend only on layoutId.
 */
package unnamed;

final class LayoutIdElement extends ElementBase {

    public final String layoutId;

    public LayoutIdElement(String str) {
        this.layoutId = str;
    }

    @Override
    public ElementState create() {
        LayoutIdState layoutIdState = new LayoutIdState();
        layoutIdState.layoutId = this.layoutId;
        return layoutIdState;
    }

    @Override
    public void update(ElementState element) {
        ((LayoutIdState) element).layoutId = this.layoutId;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LayoutIdElement && this.layoutId.equals(((LayoutIdElement) obj).layoutId));
    }

    public int hashCode() {
        return this.layoutId.hashCode();
    }

    public String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ")";
    }
}

package unnamed;

/** A shared mutable reference captured by lambdas; value is the same as element. */
public final class ObjectHolder {
    public Object element;

    public Object getValue() {
        return element;
    }

    public void setValue(Object value) {
        element = value;
    }
}

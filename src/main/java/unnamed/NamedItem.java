package unnamed;

/** An item of a display node found by its name, bound to a value and pointing at a target. */
public class NamedItem {
    public String name;
    public Object target;
    public Object value;
    public Child child;

    public void bind(Object value) {
        this.value = value;
    }
}

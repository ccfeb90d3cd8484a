package unnamed;

/** A child of a display node, holding its display object. */
public class Child {
    public Object display;

    public void dispose() {
        if (display instanceof DisplayObject) {
            ((DisplayObject) display).dispose();
        }
        display = null;
    }
}

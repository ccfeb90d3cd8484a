/*
 * Wraps a single touch event in a final field.
 */
package unnamed;

public class ValueHolder {
    public final TouchEvent value;

    public ValueHolder(TouchEvent e) {
        this.value = e;
    }

}

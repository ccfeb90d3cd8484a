package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

/**
 * Delegated property holder: value is read directly; setValue(property, value) stores the value
 * and then, when there is a listener, calls it with the property, the old value and the new value
 * (on every set, like Kotlin's Delegates.observable).
 */
public final class ObservableProperty {
    public Object value;
    private final Function3 listener;

    public ObservableProperty(Object initial, Function3 listener) {
        this.value = initial;
        this.listener = listener;
    }

    public final void setValue(KProperty property, Object newValue) {
        Object old = this.value;
        this.value = newValue;
        if (listener != null) {
            listener.invoke(property, old, newValue);
        }
    }
}

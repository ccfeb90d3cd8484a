package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Makes the holders of delegated properties: observable(initial, listener) calls listener after
 * every set, simple(initial) only keeps the value.
 */
public final class PropertyDelegates {
    private PropertyDelegates() {
    }

    public static ObservableProperty observable(Object initial, Function3 listener) {
        return new ObservableProperty(initial, listener);
    }

    public static ObservableProperty simple(Object initial) {
        return new ObservableProperty(initial, null);
    }
}

package unnamed;

import java.lang.reflect.Method;

/**
 * An observer's method and its kind of argument list (a copy of androidx.lifecycle's
 * MethodReference): 0 no arguments, 1 the source, 2 the source and the event.
 */
public final class ObserverMethod {
    public final int kind;
    public final Method method;

    public ObserverMethod(int kind, Method method) {
        this.kind = kind;
        this.method = method;
        method.setAccessible(true);
    }

    public boolean equals(Object other) {
        return other instanceof ObserverMethod && ((ObserverMethod) other).kind == kind
                && ((ObserverMethod) other).method.getName().equals(method.getName());
    }

    public int hashCode() {
        return kind * 31 + method.getName().hashCode();
    }
}

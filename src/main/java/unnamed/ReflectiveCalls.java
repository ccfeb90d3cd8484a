package unnamed;

import java.lang.reflect.Method;

/** Reflection helper of the text view copies: calls a no-argument method by name. */
public final class ReflectiveCalls {
    private ReflectiveCalls() {
    }

    /** The result of target.methodName(), or fallback when it can't be called. */
    public static Object e(Object target, String methodName, Object fallback) {
        try {
            Method method = target.getClass().getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            return fallback;
        }
    }
}

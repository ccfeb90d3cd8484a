package unnamed;

/** Reflection helper of the text layout copies: calls a no-argument method by name (as ReflectiveCalls.e). */
public final class ReflectionSupport {
    private ReflectionSupport() {
    }

    /** The result of target.methodName(), or fallback when it can't be called. */
    public static Object invokeOrDefault(Object target, String methodName, Object fallback) {
        return ReflectiveCalls.e(target, methodName, fallback);
    }
}

package unnamed;

/**
 * Kotlin's FunctionAdapter: an object that stands for a function (equal when the delegates are
 * the same).
 */
public interface DelegatingFunction extends kotlin.jvm.internal.FunctionAdapter {
}

/*
 * Single-method contract: provide takes a CoroutineContinuation and returns an Object result.
 */
package unnamed;

public interface ResultProvider {
    Object provide(CoroutineContinuation continuation);
}

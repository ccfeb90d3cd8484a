/*
 * An unchecked Error type that carries a message and its cause.
 */
package unnamed;

public final class ScriptError extends Error {
    public ScriptError(String message, Throwable cause) {
        super(message, cause);
    }
}

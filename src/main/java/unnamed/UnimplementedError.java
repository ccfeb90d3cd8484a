/*
 * Error for operations that are not implemented. The int constructor ignores its argument and uses
 * a fixed message.
 */
package unnamed;

public final class UnimplementedError extends Error {
    public UnimplementedError(int message) {
        super("An operation is not implemented.");
    }

    public UnimplementedError(String message) {
        super(message);
    }
}

/*
 * Wraps a failure as an unchecked exception that carries an ErrorCode, and getCause returns the
 * cause given to the constructor.
 */
package unnamed;

public final class CodedException extends RuntimeException {
    public final ErrorCode errorCode;
    public final Throwable cause;

    public CodedException(ErrorCode errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}

package unnamed;

/**
 * A Report for an unknown credential error; with no argument it carries the androidx.credentials
 * unknown-error type string.
 */
public final class UnknownCredentialException extends Report {

    public UnknownCredentialException() {
        super("androidx.credentials.TYPE_UNKNOWN_ERROR");
    }

    public UnknownCredentialException(Object value) {
        super(value);
    }
}

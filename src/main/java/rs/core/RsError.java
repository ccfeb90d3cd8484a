package rs.core;

/**
 * An error of a task or request: an id that callers test (such as "error", "loadError",
 * "outOfMemory", "tryAgain"), a message for the user and optional details. It is thrown as an
 * unchecked exception and also kept as a value (task.error, LoadResult.error).
 */
public final class RsError extends RuntimeException {

    /** Kind of the error, compared by callers. */
    public final String id;

    /** Message shown to the user. */
    public final String message;

    /** Extra text, shown instead of or after the message; may be null. */
    public final String details;

    /** A finer kind, set by some callers ("InternetAccessLocked"); may be null. */
    public String kind;

    /** An error with id "error" and the given message. */
    public RsError(String message) {
        this("error", message, (String) null);
    }

    public RsError(String id, String message, String details) {
        super(message);
        this.id = id;
        this.message = message;
        this.details = details;
    }

    /** An error caused by an exception, which becomes the cause. */
    public RsError(String id, String message, Throwable cause) {
        super(message, cause);
        this.id = id;
        this.message = message;
        this.details = null;
    }

    /** The message, as Kotlin callers read it (error.text). */
    public final String getText() {
        return message;
    }

    /** The message, as the comment requests read it (error.title). */
    public final String getTitle() {
        return message;
    }

    @Override
    public String toString() {
        return "RsError(id=" + id + ", message=" + message + ", details=" + details + ")";
    }
}

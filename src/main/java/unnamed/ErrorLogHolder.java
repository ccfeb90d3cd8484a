package unnamed;

/** The shared error logger. */
public final class ErrorLogHolder {
    public static final ErrorLogger instance = new ErrorLogger();

    private ErrorLogHolder() {
    }
}

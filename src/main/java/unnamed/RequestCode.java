package unnamed;

/** The request code an activity is started for a result under. */
public final class RequestCode {
    public final int code;

    public RequestCode(int code) {
        this.code = code;
    }
}

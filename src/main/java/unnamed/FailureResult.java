package unnamed;

/** A failed image request: the drawable shown instead, the request and the error. */
public final class FailureResult {
    public final Object drawable;
    public final ImageRequestParams request;
    public final Throwable throwable;

    public FailureResult(Object drawable, ImageRequestParams request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}

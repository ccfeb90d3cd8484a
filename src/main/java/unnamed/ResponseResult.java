package unnamed;

// A server's answer: whether it succeeded and its body text (DispatchLambda 14 parses the body).
public final class ResponseResult {
    public final boolean success;
    public final String body;

    public ResponseResult(boolean success, String body) {
        this.success = success;
        this.body = body;
    }

    public boolean isSuccess() {
        return success;
    }
}

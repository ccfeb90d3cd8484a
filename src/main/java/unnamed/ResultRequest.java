package unnamed;

/** A request for an activity's result, by code; the organizer forwards a copy with its own code. */
public final class ResultRequest {
    public int code;

    public ResultRequest(int code) {
        this.code = code;
    }

    public ResultRequest copy() {
        return new ResultRequest(code);
    }
}

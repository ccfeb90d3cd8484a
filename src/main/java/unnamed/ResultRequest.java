package unnamed;

/** A request for an activity's result, by code; the organizer forwards a copy with its own code. */
public final class ResultRequest {
    public int code;
    public Object data;

    public ResultRequest(int code) {
        this.code = code;
    }

    public ResultRequest copy() {
        ResultRequest copy = new ResultRequest(code);
        copy.data = data;
        return copy;
    }
}

package unnamed;

/** What the landscape editor returns: whether it succeeded, and the landscape it made or edited. */
public class LandscapeCreateResult {
    public boolean success;
    public String landscapeId;

    @Override
    public String toString() {
        return "LandscapeCreateResult(success=" + success + ", landscapeId=" + landscapeId + ")";
    }
}

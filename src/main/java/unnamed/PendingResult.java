package unnamed;

/** The result a suspended call hands back when it resumes. */
public class PendingResult {
    public Object value;
}

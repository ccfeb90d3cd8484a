package unnamed;

/**
 * Mutable holder with public fields; nothing here keeps the three flags consistent.
 */
public final class RenderRequest {
    public bq1 request;
    public boolean isRunning;
    public boolean isCompleted;
    public boolean canceled;
    public RequestCallback callback;
    public RequestResource resource;
    public Object tag;
    public ParcelableMutableState listener;
}

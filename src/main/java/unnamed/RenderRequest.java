/*
 * Mutable record for a request: its function, running, completed and canceled flags, callback,
 * resource, tag and listener.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class RenderRequest {
    public Function2 request;
    public boolean isRunning;
    public boolean isCompleted;
    public boolean canceled;
    public RequestCallback callback;
    public RequestResource resource;
    public Object tag;
    public ParcelableMutableState listener;
}

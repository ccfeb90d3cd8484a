package unnamed;

/** The request that JsonUtils.resume runs for (UiRequestContinuation keeps it between resumptions). */
public class UiRequest {
}

package unnamed;

/** The request that JsonUtils.resume runs for (CoroutineTask2 keeps it between resumptions). */
public class UiRequest {
}

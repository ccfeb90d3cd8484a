package unnamed;

/** The session that UiRequestContinuation keeps between resumptions of JsonUtils.resume. */
public class CoroutineSession {
}

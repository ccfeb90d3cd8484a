package unnamed;

/** The session that CoroutineTask2 keeps between resumptions of JsonUtils.resume. */
public class CoroutineSession {
}

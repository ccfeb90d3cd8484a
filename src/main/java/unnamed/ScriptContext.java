package unnamed;

/** What WalkTrackHandler layers the walk for; the first commit names no member of it. */
public class ScriptContext {
}

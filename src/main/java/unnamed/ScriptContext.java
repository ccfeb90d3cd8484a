package unnamed;

/** What WalkTrackHandler layers the walk for; it has no members. */
public class ScriptContext {
}

package unnamed;

/**
 * The value a ResumeContinuation keeps across a suspension of its owner's run.
 */
public final class f20 {
}

package unnamed;

/** A scope whose reads are observed (a CommandRecorder key). */
public interface Target {
}

package unnamed;

/** An operation queued on a CommandRecorder until it flushes. */
public interface PendingOp {
}

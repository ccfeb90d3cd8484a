package unnamed;

/** Compose runtime's StateObject copy: a value that snapshots record (SnapshotBase.n). */
public interface SnapshotStateObject {
}

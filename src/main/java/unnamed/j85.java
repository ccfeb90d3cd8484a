package unnamed;

/** Compose runtime's StateObject copy: a value that snapshots record (k45.n). */
public interface j85 {
}

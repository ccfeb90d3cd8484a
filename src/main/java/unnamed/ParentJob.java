package unnamed;

/** A job that child jobs are made under. */
public interface ParentJob {
}

package unnamed;

/** Builds a task on demand. */
public interface TaskBuilder {
    ImageLoadTask build();
}

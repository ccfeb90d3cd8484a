package unnamed;

/** Runs the organizer's background work (the fragment keeps one field of it). */
public class TaskRunner {
}

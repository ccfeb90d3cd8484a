package unnamed;

/** The type of an event that observer methods are indexed by in an ObserverRegistry. */
public interface EventType {
}

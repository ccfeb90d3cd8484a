package unnamed;

/** An object whose annotated methods an ObserverRegistry calls. */
public interface Observer {
}

package unnamed;

/** A listener called with one argument (a started track, or one of its events). */
public interface Invokable extends ActionHandler {
}

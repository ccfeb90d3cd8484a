package unnamed;

/** The signal of an actor's own events (the named events of its animations and scripts). */
public final class ActorEventStream extends EventDispatcher {
}

package unnamed;

/**
 * Adds nothing; it uses ActorScript behaviour unchanged under its own type.
 */
public final class DefaultActorScript extends ActorScript {
}

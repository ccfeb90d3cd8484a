package unnamed;

/**
 * Adds nothing; it uses BaseActorScript behaviour unchanged under its own type.
 */
public final class DefaultActorScript extends BaseActorScript {
}

package unnamed;

/**
 * Preconditions under the name CharacterAnimationTask calls it by.
 */
public abstract class LateinitChecks extends Preconditions {
}

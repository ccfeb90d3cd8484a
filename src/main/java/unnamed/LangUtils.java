package unnamed;

/**
 * Preconditions under the name AnimationStateTask calls it by.
 */
public abstract class LangUtils extends Preconditions {
}

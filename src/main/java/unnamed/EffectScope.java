package unnamed;

/** The scope an effect runs in. */
public interface EffectScope {
}

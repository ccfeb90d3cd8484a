package unnamed;

/**
 * Easing of an animation's progress (0..1).
 */
public interface Interpolator {
    float apply(float t);
}

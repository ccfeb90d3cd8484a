package unnamed;

/** The sprite that an AnimationRecord animates. */
public interface SpriteRef {
}

package unnamed;

/**
 * A character walking along the ground: world x and facing (1 left, 2 right).
 */
public interface WalkingCharacter {
    float getWorldX();

    int getDirection();
}

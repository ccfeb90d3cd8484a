package unnamed;

/** Random helpers over the game's random source. */
public final class RandomMath {
    private RandomMath() {
    }

    /** A float in [base, base + span), drawn from random. */
    public static float randomInRange(GameGlobals random, float span, float base) {
        return base + span * random.nextFloat();
    }
}

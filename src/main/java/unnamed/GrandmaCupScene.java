package unnamed;

/** The grandma drinks her coffee on the bench (CoffeeBenchActor). */
public final class GrandmaCupScene extends CoffeeBenchActor {
    public GrandmaCupScene() {
        super("grandma_cup");
    }

    /** The sitting idles with the cup, by weight (names beside "coffee/idle_eat_snack" GUESSED). */
    @Override
    public kotlin.Pair[] getIdleAnimations() {
        return new kotlin.Pair[]{new kotlin.Pair(0.5f, "coffee/idle"), new kotlin.Pair(0.35f, "coffee/idle_drink"), new kotlin.Pair(0.15f, "coffee/idle_eat_snack")};
    }
}

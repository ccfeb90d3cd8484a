package unnamed;

/** The grandpa picks mushrooms. */
public final class MushroomScene extends ScriptArenaActor {
    public MushroomScene() {
        super("grandpa_mushroom");
    }
}

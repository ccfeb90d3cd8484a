package unnamed;

/** A walking actor with a default animation and a way home. */
public class WalkerActor extends MovingActor {
    public String defaultAnimation = "walk";
    public HomePath homeTransition;
    public float vectorScale = 1f;

    public WalkerActor(VillageArena arena) {
        super(arena);
    }

    public void setDefaultAnimation(String name) {
        defaultAnimation = name;
    }

    public float getVectorScale() {
        return vectorScale;
    }
}

package unnamed;

/**
 * Grandma takes the cat's milk bowl out of the house or back in (action "take_out" or another),
 * through the door.
 */
public class GrandmaMilkBowlScene extends BaseSceneItem {
    public final Object action;
    public final SpinePlayer player = new SpinePlayer(this);
    /** The door clips' time scale. */
    public float slot = 1.0f;

    public GrandmaMilkBowlScene(String action) {
        super("grandma_milk_bowl");
        this.action = action;
    }
}

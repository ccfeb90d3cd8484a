package unnamed;

/**
 * The grandpa goes for a sport run (SportRunSession): out of the house he runs in his run gait,
 * with the run clip, towards the meadow before the tree (node 50); past it the run ends and he
 * walks back home.
 */
public class GrandpaSportHost extends BaseSceneItem {
    /** The running clips SportRunSession picks from: the art's names are missing, the scene's own. */
    public static final String[] runVariants = {"sport_run"};
    /** The gait grandpa runs in. */
    public Gait gait = new Gait("run");
    public SportRunSession session;
    /** Where the run ends: node 50's x. */
    public float endX;

    public GrandpaSportHost() {
        super("grandpa_sport_run");
    }

    @Override
    public void startScene() {
        PlaceScene.goToPlace(this, 2, new Vector2(0.0f));
        endX = getNavMesh().getNode(50).position.values[0];
        getActor().setDirection(getActor().getWorldX() < endX ? 2 : 1);
        session = new SportRunSession(this);
        // The run goes on beside this scene, which watches where he runs.
        session.blocking = false;
        addChild(session, script -> {
            PlaceScene.goHome(this);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void updateTimer(long dt) {
        super.updateTimer(dt);
        if (session != null && session.running && (getActor().getWorldX() - endX) * Directions.sign(getActor().getDirection()) >= 0.0f) {
            session.finish();
        }
    }
}

package unnamed;

/** The grandpa does yoga on the meadow before the tree (node 50): the yoga pose (FlyThroughAction 7). */
public class GrandpaYogaScene extends PlaceScene {
    public GrandpaYogaScene() {
        this("grandpa_yoga");
    }

    public GrandpaYogaScene(String id) {
        super(id, 50, new Vector2(0.0f));
    }

    @Override
    public void playClips() {
        addStep(new FlyThroughAction(7));
    }
}

package unnamed;

/**
 * The grandpa picks mushrooms on the meadow (node 46): he stands with his mushroom idles (a
 * GaitActor holding a track holder takes them from "mushrooms/idle/"), picks one (the scene's
 * clip), puts it away (ScriptLambda 28: the mushroom in his hand goes) and goes home.
 */
public final class MushroomScene extends PlaceScene {
    public MushroomScene() {
        super("grandpa_mushroom", 46, new Vector2(0.0f), "grandpa_mushroom");
    }

    @Override
    public void playClips() {
        Script.enqueueScript(this, new ActionStep(() -> {
            ((GaitActor) getActor()).trackHolder = new AppContext();
            ((GaitActor) getActor()).setDirectionAndIdle(-1);
        }));
        Script.enqueueScript(this, new WaitCommand(2000L));
        super.playClips();
        Script.enqueueScript(this, new ActionStep(() -> new ScriptLambda(this, 28).invoke(null)));
    }

    @Override
    public void cleanup() {
        ((GaitActor) getActor()).trackHolder = null;
    }
}

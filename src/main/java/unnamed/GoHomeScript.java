package unnamed;

public final class GoHomeScript extends CatScript {
    public GoHomeScript() {
        super("ScriptCatGoHome");
    }

    @Override
    public final void play() {
        // The cat is reset and placed at home x, z 1219 before any movement.
        ArenaSceneNamesKt.spawn(getStage().getCat());
        getStage().getCat().setWorldX(getStage().home.getX());
        getStage().getCat().setWorldZ((float) 1219);
        GoHomeScript parent = this;
        CatCharacter character = (CatCharacter) getActor();
        character.getClass();
        // The stand pose is enqueued before the sub-script starts.
        Script.enqueueScript(parent, new CatController(PoseType.STAND, 0));
        GoHomeScript parent1 = this;
        StopRotateScript stopRotateScript = new StopRotateScript(parent1);
        int goMode = 2;
        ScriptGoCommand goCommand = new ScriptGoCommand(goMode, new Vector2(-200.0F, 130.0F));
        goCommand.withStop = true;
        // Runs in order: stop rotating, then walk to (-200, 130) and stop there.
        Script[] nestedScripts = {(Script)stopRotateScript, (Script)goCommand};
        Script location = new SequenceScript(nestedScripts);
        startSubScript(location, null);
    }
}

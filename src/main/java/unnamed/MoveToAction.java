package unnamed;

/** Walks the owner script's actor to the target point (a go command as sub-script), then finishes. */
public final class MoveToAction extends Script {
    public Vector2 target;

    @Override
    public void onEnter() {
        runSubScript(new ScriptGoCommand(target), script -> {
            finish();
            return null;
        });
    }
}

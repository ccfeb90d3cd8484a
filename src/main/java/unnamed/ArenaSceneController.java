package unnamed;

/** The arena's scene controller: the scene script running now; its command is that script. */
public final class ArenaSceneController implements SceneController {
    public Script activeScript;

    @Override
    public Script getActiveScript() {
        return activeScript;
    }

    @Override
    public void setActiveScript(Script script) {
        activeScript = script;
    }

    @Override
    public Object createCommand(String name) {
        return activeScript;
    }
}

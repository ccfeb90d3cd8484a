package unnamed;

/** The arena's scene controller: the scene script running now; its command is that script. */
public final class ArenaSceneController implements SceneController {
    public Script activeScript;
    /** The village's scenes go on while it is enabled. */
    public boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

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

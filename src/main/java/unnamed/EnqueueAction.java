package unnamed;

/**
 * Queue action that runs a script as the owner's sub-script and is done when it finishes; the
 * callback, if any, gets the finished script first.
 */
public final class EnqueueAction extends ControllerBase {
    public final Script target;
    public final ActionHandler onFinish;

    public EnqueueAction(Script script, ActionHandler onFinish) {
        this.target = script;
        this.onFinish = onFinish;
    }

    @Override
    public String getName() {
        return "enqueue(" + this.target.id + ")";
    }

    @Override
    public void onStart() {
        Script owner = getOwner();
        owner.runSubScript(this.target, new ActionWrapper(0, this));
    }

    /**
     * Called with the finished sub-script.
     */
    public void onScriptFinished(Script script) {
        ActionHandler callback = this.onFinish;
        if (callback != null) {
            callback.invoke(script);
        }
        done();
    }
}

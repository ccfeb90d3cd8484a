/*
 * Drives a horse actor toward a target head pose, down when `mode` is 4 and up for any other
 * value. `update` finishes at once if the horse already has that pose. Otherwise it first runs a
 * control-point script when the horse has pending control, and if there is none it starts a
 * `head_down` script that plays reversed when `mode` is 4. `stop` cancels the running script and,
 * unless the controller was cancelled, sets the horse's pose flag directly and calls
 * `controlPoint`.
 */
package unnamed;

public final class HeadDownController extends ControllerBase {
    public HeadDownScript script;
    /**
     * Only 4 counts as the head-down target; the default 3 means head up.
     */
    public int mode = 3;

    public HeadDownController(CowActor horse) {
        super(horse);
    }

    public final void startHeadDown() {
        CowActor horse = (CowActor) getHorse();
        // A disposed horse gets a warning and no script, so `this.script` keeps its earlier value.
        if (horse.isDisposed()) {
            Log.warning(horse.getScript(), "disposed, horse.script=");
            return;
        }
        ScriptBuilder sb = horse.getScriptRuntime().createScript("head_down");
        sb.reversed = this.mode == 4;
        HeadDownScript headDownScript = new HeadDownScript(sb);
        headDownScript.setPaused(this.paused);
        // Dispatch id 28 sends the script's finish notification to `onTrackScriptFinish`.
        headDownScript.onFinishCallback = new FunctionRefDispatcher(1, this, HeadDownController.class, "onTrackScriptFinish", "onTrackScriptFinish(Lrs/lib/mp/script/Script;)V", 0, 28);
        headDownScript.start();
        this.script = headDownScript;
    }

    @Override
    public final void stop() {
        Script current = this.script;
        if (current != null) {
            current.cancel();
        }
        if (!this.cancelled) {
            CowActor horse = (CowActor) getHorse();
            // When not cancelled, the pose flag is set to the target even if the script was cut
            // short, so the horse ends in the target state.
            horse.headDown = this.mode == 4;
            horse.controlPoint();
        }
    }

    @Override
    public final void setPaused(boolean paused) {
        Script current = this.script;
        if (current != null) {
            current.setPaused(paused);
        }
    }

    @Override
    public final void update() {
        CowActor horse = (CowActor) getHorse();
        if (horse.headDown == (this.mode == 4)) {
            finish();
            return;
        }
        ScriptGroup sg = new ScriptGroup();
        if (horse.pendingControl != 0) {
            sg.add(new ControlPointScript(horse), (String) null);
        }
        // The group has a child only when control was pending; in that case the head motion waits
        // until `onSubScriptFinish` runs.
        if (sg.children.size() != 0) {
            runScript(sg, new FunctionRefDispatcher(1, this, HeadDownController.class, "onSubScriptFinish", "onSubScriptFinish(Lrs/lib/mp/script/Script;)V", 0, 27));
        } else {
            startHeadDown();
        }
    }

}

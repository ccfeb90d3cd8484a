package unnamed;

/** The mouse comes out of its hole, plays its clip there and goes back in (it leaves the arena). */
public final class MouseScript extends ScriptArenaActor {
    public final MouseHole hole;

    public MouseScript(MouseHole hole) {
        super("mouse");
        this.hole = hole;
    }

    @Override
    public void onBegin() {
        getActor().setWorldX(hole.worldX);
        getActor().setWorldZ(hole.worldZ);
        SceneStepsKt.playScene(this, Float.NaN, false, "mouse");
    }

    @Override
    public void onFinish() {
        getActor().dispose();
    }
}

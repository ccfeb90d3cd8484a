package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The pig's side of the village animals: what its wandering and puddle scripts read and set on it.
 */
public class PigActor extends BowlObject {
    public static final String DEFAULT_STATE = "default";
    public PigHouse house;
    public boolean isActive;
    public boolean isFlagEventDone;
    public int eventRouteCount;
    public long lastRestTime;
    public Stance stance = Stance.STAND;
    public PoseType pose = PoseType.STAND;

    public PigActor(VillageArena arena) {
        super(arena);
    }

    public PigHouse findHouse() {
        return house;
    }

    public void prepare() {
        setSpawned(true);
    }

    public void activate() {
        isActive = true;
        prepare();
    }

    public void placeAt(Vector2 point) {
        setWorldPositionXZ(point);
    }

    public void refreshPosition() {
        setWorldPositionXZ(getWorldPositionXZ());
    }

    public void setStance(Stance stance) {
        this.stance = stance;
    }

    public void setPose(PoseType pose) {
        this.pose = pose;
    }

    public void setGait(String gait) {
        setGaitName(gait);
    }

    public float getDirectionFactor() {
        return getScale();
    }

    /** The village pig goes back to its daily life once a script of its own (a route) has ended. */
    @Override
    public void doScriptFinish(Script script) {
        if (this == arena.pig && getScript() == null) {
            runScript(new PigCallback((Joint) this, 0));
        }
    }

    public Script runScript(Script script, ActionHandler onFinish) {
        script.setFinishCallback(onFinish);
        return runScript(script);
    }
}

package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/** Walks the actor the way it faces at speed (world units per ms) until it is out of view. */
public class WalkScript extends Script {
    public final int mode;
    public float speed = 0.05f;
    public float targetX = Float.NaN;

    /** Where the walk goes and the side it starts to, and settings inherited from its parent (GrandmaSunbatheDrinkScript's form). */
    public Destination destination;
    public int side;
    public Object config;

    public WalkScript(int mode) {
        this.mode = mode;
    }

    /** A walk of the given actor (HorseWalkScript's); onStepCallback gets each step, onFinishCallback the end. */
    public ActionHandler onFinishCallback;
    public Callback2 onStepCallback;
    public boolean isPlay = true;
    public boolean isRunning;

    public WalkScript(yo.lib.mp.gl.landscape.arena.BowlObject actor) {
        this(0);
        this.context = actor;
    }

    /** Walks on or holds still. */
    public void setPlay(boolean play) {
        isPlay = play;
        setEnabled(play);
    }

    @Override
    public void start() {
        isRunning = true;
        super.start();
    }

    @Override
    public void onAfterFinish() {
        isRunning = false;
        if (onFinishCallback != null) {
            onFinishCallback.invoke(this);
        }
    }

    @Override
    public void onCancel() {
        isRunning = false;
    }

    public WalkScript(Destination destination, int side) {
        this(0);
        this.destination = destination;
        this.side = side;
    }

    @Override
    public void onUpdate(long dt) {
        if (onStepCallback != null) {
            onStepCallback.invoke(this);
        }
        int direction = context.getDirection();
        float x = context.getWorldX() + (direction == 2 ? 1 : -1) * speed * dt;
        context.setWorldX(x);
        float exitX = ArenaActor.computeEntryX(context, direction, 0);
        if (direction == 2 ? x >= exitX : x <= exitX) {
            finish();
        }
    }
}

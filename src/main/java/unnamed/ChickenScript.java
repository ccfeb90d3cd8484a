package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A chicken's walk between spots. Once the chicken is loaded it stands on the grass and its walk
 * (createWalk) runs as this script's step; each move of the walk takes the chicken to its next
 * spot, from startSpot to endSpot (the count the flock's chickens share). By day the walk ends when
 * the chicken would move on from its last spot; at night it stays there and goes to sleep (the walk
 * ends) after sleepDelayMs.
 */
public abstract class ChickenScript extends Script {
    public final kotlin.jvm.internal.Ref.IntRef count;
    public final Object actor;
    public int spot;
    public int startSpot;
    public int endSpot;
    public long sleepDelayMs;
    private Object lastMove;

    public ChickenScript(kotlin.jvm.internal.Ref.IntRef count, Object actor) {
        this.count = count;
        this.actor = actor;
        this.endSpot = count.element;
    }

    public final int getStartSpot() {
        return startSpot;
    }

    public final int getEndSpot() {
        return endSpot;
    }

    public final Object getActor() {
        return actor;
    }

    /** Stops the walk; reason is the caller's stop code. */
    public final void stop(int reason) {
        cancel();
    }

    /** The chicken's walk, with the chicken attached. */
    public abstract Script createWalk();

    @Override
    public void update(long dt) {
        if (running && sleepDelayMs > 0L) {
            sleepDelayMs -= dt;
            if (sleepDelayMs <= 0L) {
                finish();
                return;
            }
        }
        super.update(dt);
        Script walk = subScript;
        Object move = walk != null ? walk.getRuntime().current : null;
        if (running && move instanceof Animator && move != lastMove) {
            lastMove = move;
            if (spot < endSpot) {
                spot++;
            } else if (!((BowlObject) actor).arena.getView().getContext().dayCycle.isNight()) {
                finish();
            }
        }
    }

    /** The walk over, the chicken stands idle. */
    @Override
    public void onFinish() {
        BowlObject chicken = (BowlObject) actor;
        if (chicken.isSpineLoaded && !chicken.isDisposed()) {
            chicken.setAnimation(chicken.defaultAnimation);
        }
    }

    /** Frames only, once the chicken is loaded: the chicken stands on the grass and walks. */
    @Override
    public void onUpdate(long dt) {
        BowlObject chicken = (BowlObject) actor;
        if (dt <= 0L || !chicken.ready) {
            return;
        }
        if (chicken.isDisposed()) {
            finish();
            return;
        }
        chicken.setLocation(ArenaKind.GRASS);
        chicken.setSpawned(true);
        chicken.setVisible(true);
        runSubScript(createWalk(), null);
    }
}

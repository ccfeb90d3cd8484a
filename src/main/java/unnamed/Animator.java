package unnamed;

import yo.lib.mp.gl.landscape.actor.LandscapeActor;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The walking move of an arena actor: each tick moves it toward its target (a nav-mesh node, a
 * landscape spot or a destination, plus offset) at its gait speed times timeScale, facing the way
 * it goes unless keepDirection. Done on arrival; without a target it walks on
 * (a go without destination: until it has left the view).
 */
public class Animator extends ScriptAction {
    public int nodeIndex = -1;
    public int targetId = -1;
    public Vector2 offset;
    public Vector2 destination;
    public int stepCount = -1;
    public float timeScale = 1.0f;
    public boolean exact;
    public boolean stop;
    public boolean withStop = true;
    public boolean stopAtEnd;
    public boolean calcPathAhead;
    public boolean keepDirection;
    public boolean passThrough;
    public boolean managed;
    public boolean controlNodeRotation;
    public Vector2 target;
    /** Walks on in its direction once the target is reached, instead of completing. */
    public boolean repeat;

    public Animator() {
    }

    public Animator(int nodeIndex) {
        this.nodeIndex = nodeIndex;
    }

    @Override
    public String describe() {
        return "move(node=" + nodeIndex + ", spot=" + targetId + ", dst=" + destination + ", offset=" + offset + ")";
    }

    /**
     * The node, spot or destination plus offset; null without a target. A NaN z is the actor's.
     */
    public final Vector2 getTargetPosition() {
        ScriptArenaActor script = getArenaScript();
        if (script == null && starting != null) {
            // A move not yet queued (planned by a route that is starting) is the route's actor's.
            script = starting.getArenaScript();
        }
        Vector2 base = null;
        if (nodeIndex != -1) {
            base = script.getNavMesh().getNode(nodeIndex).position;
        } else if (targetId != -1) {
            base = ((BowlObject) script.getActor()).landscape.spotIndex.getSpots().get(targetId).position;
        } else if (destination != null) {
            base = destination;
        }
        if (base == null) {
            return null;
        }
        Vector2 position = offset != null ? base.add(offset) : base.copy();
        if (Float.isNaN(position.values[1])) {
            position.values[1] = script.getActor().getWorldZ();
        }
        return position;
    }

    @Override
    public void execute() {
        if (target == null) {
            target = getTargetPosition();
        }
        // The actor walks in its gait's move cycle (as ScriptGoCommand names it).
        BowlObject actor = (BowlObject) getArenaScript().getActor();
        String cycle = actor.getAnimationName(actor.hasNumberedCycle ? "0" : "default");
        if (actor.isSpineLoaded && !cycle.equals(actor.getAnimationName())) {
            actor.setAnimation(cycle);
        }
        markStarted();
    }

    @Override
    public void doTick(float timeProgressMs) {
        LandscapeActor actor = getArenaScript().getActor();
        float speed = Math.abs(((GaitActor) actor).getScaledSpeed()) * timeScale;
        float step = speed * timeProgressMs / 1000.0f;
        Vector2 position = actor.getWorldPositionXZ();
        if (target == null) {
            position.values[0] += ScriptAction.directionSign(actor.getDirection()) * step;
            actor.setWorldPositionXZ(position);
            // A go without destination (ScriptGoCommand()) ends once the actor has left the view the
            // way it goes.
            ScriptArenaActor owner = getArenaScript();
            boolean away = owner instanceof ScriptGoCommand && !((ScriptGoCommand) owner).hasDestination;
            if (away && ((BowlObject) actor).shouldStopMoving(new Vector2(ScriptAction.directionSign(actor.getDirection()), 0.0f))) {
                complete();
            }
            return;
        }
        Vector2 delta = target.sub(position);
        float dx = delta.values[0];
        float length = (float) Math.sqrt(dx * dx + delta.values[1] * delta.values[1]);
        if (!keepDirection && Math.abs(dx) > 1.0E-6f) {
            actor.setDirection(dx < 0.0f ? 1 : 2);
        }
        if (length <= step || length < 1.0E-6f) {
            actor.setWorldPositionXZ(target);
            if (repeat) {
                target = null;
                return;
            }
            complete();
            return;
        }
        actor.setWorldPositionXZ(position.add(delta.mul(step / length)));
    }
}

/*
 * Drives a chicken actor that wanders between nodes of a navigation mesh, grazes, idles and flees.
 * onActivate places it near its spot node with a random offset, faces it, subscribes it to stage
 * pointer motion, the "book_fall" message and cat and dog triggers, and starts grazing;
 * onDeactivate drops the pointer and message listeners. The pose field is the shared state:
 * applyPose either routes to a new node or plays an animation at the current one, then queues
 * idles and waits, and onUpdate calls it again. A close pointer press, a nearby book fall, a cat
 * or dog trigger or an expired grazeTimer all lead to runAwaySimple, which clears queued scripts
 * and picks an escape path from pose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ChickenBehavior extends ScriptArenaActor implements MessageListener {
    /**
     * Node the chicken stands at or is routing to, starting at 25; runAwaySimple queues an escape
     * only for 5, 25 and 34.
     */
    public int pose;
    /**
     * Nodes 27 and 28: one is picked at random when fleeing from node 25, and reaching either one
     * sends pose back to 25 in onDirectionChanged.
     */
    public final List<Integer> idlePoses;
    /**
     * Counted down by updateTimer only while positive; reaching zero or below calls runAwaySimple.
     * graze2 sets it to 0, which stops the countdown.
     */
    public long grazeTimer;
    /**
     * Node where onActivate places the chicken and starts grazing.
     */
    public final int spot;


    public ChickenBehavior(int spot) {
        super("chicken");
        this.spot = spot;
        this.pose = 25;
        Integer[] poses = new Integer[]{27, 28};
        this.idlePoses = CoroutineUtils.listOf(poses);
        this.getPathwayState().speedFactor = 4.0F;
    }

    @Override
    public final void onDraw(ControllerBase controller) {
        if (Preconditions.equal(((BowlObject) getActor()).getAnimationName(), "walk")) {
            Vector2 target = this.getNavMesh().getNode(25).position;
            float[] offset = this.getRelativePosition().subtract(target).values;
            float dx = offset[0];
            float dy = offset[1];
            // Distance from node 25: an offset of (150, 150) gives about 212 and triples the
            // speed; (120, 160) gives exactly 200, which is not over the limit and keeps base
            // speed.
            float dist = (float) Math.sqrt(dy * dy + dx * dx);
            BowlObject actor = (BowlObject) getActor();
            // Hurry when far away from the home node
            if (dist > 200.0F) {
                actor.speed = ((BowlObject) getActor()).baseSpeed * 3.0F;
            } else {
                actor.speed = ((BowlObject) getActor()).baseSpeed;
            }
        }
    }

    @Override
    public final void onTriggerEnter(TriggerInfo trigger) {
        DisplayObject source = trigger.source;
        // Only the names "cat" and "dog" cause flight; other sources are ignored, and a null
        // source is reported as an error.
        if (source != null) {
            String name = source.getName();
            if (Preconditions.equal(name, "cat") || Preconditions.equal(name, "dog")) {
                this.runAwaySimple();
                return;
            }
            return;
        }
        Errors.report("Required value was null.");

    }

    @Override
    public final void onDirectionChanged(int value) {
        // Arriving at 27 or 28 puts pose back to 25; directions 25 and 34 only restart the walk
        // animation, and any other value changes nothing.
        if (this.idlePoses.contains(value)) {
            ((BowlObject) this.getActor()).setAnimation("walk");
            this.pose = 25;
        } else if (value == 25 || value == 34) {
            ((BowlObject) this.getActor()).setAnimation("walk");
        }

    }

    @Override
    public final void onEvent(ItemConfig msg) {
        // A running chicken ignores falls; otherwise it flees only when its distance to the sender
        // is under 100, e.g. an offset of (60, 70) gives about 92.
        if (msg.name.equals("book_fall") && !Preconditions.equal(((BowlObject) getActor()).getAnimationName(), "run")) {
            Vector2 position = getRelativePosition();
            ScriptArenaActor sender = msg.type;
            if (sender != null) {
                float[] offset = position.subtract(sender.getRelativePosition()).values;
                float dx = offset[0];
                float dy = offset[1];
                if ((float) Math.sqrt(dy * dy + dx * dx) < 100.0F) {
                    this.runAwaySimple();
                    return;
                }
            } else {
                Errors.report("Required value was null.");
            }
        }
    }

    public final void faceTarget(int node) {
        Vector2 target = this.getNavMesh().getNode(node).position;
        float[] relative = this.toRelativeVector(this.getActor().getWorldPositionXZ(), target).values;
        // Direction 1 when the target lies left (dx < 0), 2 when right, 0 when dx is 0 or NaN;
        // onActivate applies the same rule.
        int direction = 0;
        float dx = relative[0];
        if (!Float.isNaN(dx)) {
            if (dx < 0.0F) {
                direction = 1;
            } else if (dx > 0.0F) {
                direction = 2;
            }
        }

        // A turn is queued only when the facing changes, so walking toward a node on the same side
        // adds nothing.
        if (direction != ((ChickenActor) this.getActor()).getDirection()) {
            queueCommand(this, "walk/turn", 6);
            this.enqueueCallback(new SwitchAction(this, 7));

        }

    }

    public final void graze2(int node) {
        if (this.verbose && MpLogger.INSTANCE.getRd()) {
            MpLoggerKt.p("===" + this.getActor().getName() + ".graze()");
        }

        this.grazeTimer = 0L;
        ((BowlObject) this.getActor()).setAnimation("walk");
        // Clearing before applyPose keeps the old queue from running ahead of the new graze
        // commands, and keeps the new ones from being wiped.
        this.getRuntime().clear();
        this.applyPose(node);
    }

    public final void applyPose(int node) {
        Vector2 move = makeMoveVector(node);
        // Same node: turn and play an animation on the spot, offset by a random move, stopping at
        // its end. New node: record it as pose and route there.
        if (node == this.pose) {
            this.faceTarget(node);
            Animator animator = new Animator(node);
            animator.offset = move;
            animator.stopAtEnd = true;
            ScriptQueue.enqueueScript(this, animator);
        } else {
            this.pose = node;
            ScriptQueue.enqueueScript(this, new RouteToNodeCommand(node, move));
        }

        // Half the time on average a 1000-3000 pause comes first; then, for each round drawn by
        // nextInt(1, 3), a few default idles play, followed by a 5000-9000 wait.
        if (this.getTimelineTool().nextBoolean()) {
            ScriptQueue.enqueueScript(this, new WaitCommand(this, GameGlobals.random.nextInt(1000, 3000)));
        }
        int repeatPose = this.getTimelineTool().nextInt(1, 3);
        for (int i = 0; i < repeatPose; ++i) {
            GameGlobals random = GameGlobals.random;
            int idleCount = random.nextInt(1, 3);
            for (int j = 0; j < idleCount; ++j) {
                queueCommand(this, "idle/default", 6);
            }
            ScriptQueue.enqueueScript(this, new WaitCommand(this, random.nextInt(5000, 9000)));
        }
    }

    public final void checkPointerNear(StageMotionEvent event) {
        onStageMotion(event);
    }

    public final void onStageMotion(StageMotionEvent event) {
        // The event is marked consumed even when it is not a press or lies too far away.
        event.consumed = true;
        if (event.isDown() && !event.isCancel() && this.getActor().parent != null) {
            Vector2 point = new Vector2(event.x, event.y);
            DisplayObject parent = this.getActor().parent;
            if (parent != null) {
                // The point is converted in place into the parent's coordinates, the space where
                // getX and getY are read.
                parent.globalToLocal(point, point);
            }

            float[] local = point.values;
            float x = local[0];
            float y = local[1];
            float dx = this.getActor().getX() - x;
            float dy = this.getActor().getY() - y;
            // Flight needs a press within 40 units: an actor at (100, 50) and a press at (130, 70)
            // give about 36, so it flees.
            if ((float) Math.sqrt(dy * dy + dx * dx) < 40.0F) {
                this.runAwaySimple();
            }

        }
    }

    public final void runAwaySimple() {
        if (this.verbose && MpLogger.INSTANCE.getRd()) {
            MpLoggerKt.p("===" + this.getActor().getName() + ".runAway()");
        }

        // Queued scripts are cleared first so the escape runs at once. Poses other than 5, 25 and
        // 34 queue nothing, leaving the chicken with an empty queue.
        this.getRuntime().clear();
        switch (this.pose) {
            case 5: {
                this.faceTarget(18);
                ScriptQueue.enqueueScript(this, new Animator(18));
                ScriptQueue.enqueueScript(this, new Animator(25));
                Animator last = new Animator(28);
                last.stopAtEnd = true;
                ScriptQueue.enqueueScript(this, last);
                break;
            }
            case 25: {
                Collection poses = (Collection) this.idlePoses;
                Object companion = GameGlobals.companion;
                int next = ((Number) CollectionUtils.random(poses)).intValue();
                this.faceTarget(next);
                Animator animator = new Animator(next);
                animator.stopAtEnd = true;
                ScriptQueue.enqueueScript(this, animator);
                break;
            }
            case 34: {
                this.faceTarget(3);
                ScriptQueue.enqueueScript(this, new Animator(3));
                ScriptQueue.enqueueScript(this, new Animator(25));
                Animator last = new Animator(28);
                last.stopAtEnd = true;
                ScriptQueue.enqueueScript(this, last);
                break;
            }
        }

    }

    @Override
    public final void onActivate() {
        this.commitChanges();
        ((ChickenActor) this.getActor()).setVariant("");
        this.getActor().setVisible(true);
        ((BowlObject) this.getActor()).speed = ((BowlObject) this.getActor()).baseSpeed;
        EventDispatcher onMotion = ((BowlObject) this.getActor()).landscapeView.getRenderer().requireStage().getOnMotion();
        StageMotionReference listener = new StageMotionReference(1, this, ChickenBehavior.class, "onStageMotion", "onStageMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 4);
        onMotion.add(listener);
        ((BowlObject) this.getActor()).world.messages.addListener("book_fall", this);
        TriggerInfo trigger = new TriggerInfo("cat", 70.0F);
        ArrayList triggers = this.triggers;
        triggers.add(trigger);
        triggers.add(new TriggerInfo("dog", 110.0F));
        // The facing is worked out from the actor's old position, before it is moved onto the spot
        // node below.
        Vector2 worldPositionXZ = this.getActor().getWorldPositionXZ();
        NavMesh navMesh = this.getNavMesh();
        int spot = this.spot;
        Vector2 relative = this.toRelativeVector(worldPositionXZ, navMesh.getNode(spot).position);
        ChickenActor actor = (ChickenActor) this.getActor();
        float dx = relative.values[0];
        int direction;
        if (!Float.isNaN(dx)) {
            if (dx < 0.0F) {
                direction = 1;
            } else if (dx > 0.0F) {
                direction = 2;
            } else {
                direction = 0;
            }
        } else {
            direction = 0;
        }
        actor.setDirection(direction);
        if (this.verbose && MpLogger.INSTANCE.getRd()) {
            MpLoggerKt.p("===" + this.getActor().getName() + ".scatter(" + spot + ")");
        }

        // Node positions are relative to origin: the world position is node position plus random
        // offset plus origin.
        float[] position = this.getNavMesh().getNode(spot).position.add(makeMoveVector(spot)).values;
        Vector2 origin = this.origin;
        this.getActor().setWorldX(position[0] + origin.values[0]);
        this.getActor().setWorldZ(position[1] + origin.values[1]);
        this.pose = spot;
        this.graze2(spot);

    }

    @Override
    public final void onDeactivate() {
        super.onDeactivate();
        EventDispatcher onMotion = ((BowlObject) this.getActor()).landscapeView.getRenderer().requireStage().getOnMotion();
        StageMotionReference listener = new StageMotionReference(1, this, ChickenBehavior.class, "onStageMotion", "onStageMotion(Lrs/lib/mp/pixi/RsMotionEvent;)V", 0, 3);
        onMotion.remove(listener);
        ((BowlObject) this.getActor()).world.messages.removeListener(this);
    }

    @Override
    public final void onUpdate() {
        if (!getSpineObject().getState().isNull()) {
            // A blocked chicken only queues a few idles and keeps its pose; otherwise an optional
            // pause is queued before the next graze round at the current pose.
            if (((BowlObject) this.getActor()).isBlocked()) {
                int count = GameGlobals.random.nextInt(1, 3);
                for (int i = 0; i < count; ++i) {
                    queueCommand(this, "idle/default", 6);
                }

            } else {
                if (((ChickenActor) this.getActor()).needsPause) {
                    ScriptQueue.enqueueScript(this, new PauseCommand(this));
                }

                this.applyPose(this.pose);
            }
        }
    }

    @Override
    public final float getSpeedBetween(String holds, String apply) {
        // Going from peck to idle, or back, always uses 1.0, whichever way; any other pair defers
        // to the base class.
        return holds.equals("peck/default") && apply.equals("idle/default") || holds.equals("idle/default") && apply.equals("peck/default") ? 1.0F : super.getSpeedBetween(holds, apply);
    }

    @Override
    public final void updateTimer(long scriptTime) {
        if (this.grazeTimer > 0L) {
            this.grazeTimer -= (long) ((int) scriptTime);
            if (this.grazeTimer <= 0L) {
                this.runAwaySimple();
            }
        }

    }

    /**
     * Picks a random point in a disc of radius 100; the square root on the radius spreads points
     * evenly over its area. Scaling y by 0.2 flattens the disc to 100 by 20.
     */
    public static Vector2 makeMoveVector(int pose) {
        GameGlobals random = GameGlobals.random;
        float angleFactor = random.nextFloat();
        float radiusFactor = random.nextFloat();
        float angle = 360.0F * angleFactor;
        float radius = 100.0F * (float) Math.sqrt(radiusFactor);
        Vector2 rotated = (new Vector2(radius, 0.0F)).rotate(angle);
        Vector2 move = rotated.multiply(new Vector2(1.0F, 0.2F));
        float[] values = move.values;

        // Pose 5 pushes y to +20 to +40 and pose 34 keeps it at or below 0: a scaled y of -10
        // becomes 30 for pose 5 and stays -10 for pose 34.
        switch (pose) {
            case 5:
                values[1] = Math.abs(values[1]) + 20.0F;
                return move;
            case 34:
                values[1] = -Math.abs(values[1]);
                return move;
            default:
                return move;
        }
    }
}

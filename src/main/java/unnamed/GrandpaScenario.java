/*
 * Runs one of three scripted grandpa scenes, chosen by variant: 0 is the snowman scene, 1 the UFO
 * abduction and 2 the walk around the house. The constructor fixes the variant and the scene name
 * passed to the base class, and every lifecycle override switches on it. onPrepare and onEnter
 * mostly queue commands on this script through Script.enqueueScript, while onTick handles per-tick
 * work and, for variant 2, queues the closing steps.
 */
package unnamed;

public final class GrandpaScenario extends BaseSceneItem {
    public final int variant;

    public GrandpaScenario(int variant) {
        // Any variant other than 1 or 2 gets the snowman scene name, while the overrides match
        // exact values and send such a variant to their default branches.
        super(variant == 1 ? "ScriptGrandpaUfoAbduction" : variant == 2 ? "grandpa_walk_around_house" : "grandpa_snowman");
        this.variant = variant;
        // Only the walk-around scene turns off motion inertia and marks itself persistent.
        if (variant == 2) {
            getMotion().mode = InertiaMode.NO_INERTIA;
            persistent = true;
        }
    }

    @Override
    public boolean isAiSupported() {
        switch (this.variant) {
            case 0:
                // The snowman scene is offered only in the winter season and when the environment
                // isn't blocked; the other variants use the base rule.
                if (getEnvironment().isBlocked() || !Preconditions.areEqual(getSeasonId(), "winter")) {
                    return false;
                }
                return true;
            default:
                return super.isAiSupported();
        }
    }

    @Override
    public final void onEnter() {
        switch (this.variant) {
            case 0:
                if (getGrandpa().isVisible()) {
                    // If grandpa is already shown, flag 2 lets the scene hide him and go on;
                    // without it the scene finishes at once and queues nothing.
                    if (hasFlag(2)) {
                        getGrandpa().setVisible(false);
                    } else {
                        finish();
                        return;
                    }
                }
                Script script = getGrandpa().getScript();
                // Any other script still attached to grandpa is cancelled before this one queues
                // its own steps.
                if (script != null && script != this) {
                    script.cancel();
                }
                float[] coords = SnowmanLocation.DEFAULT.coords;
                // The meeting point sits 10 units left of and 1 unit below the default snowman
                // location, so coords (50, 20) give (40, 19).
                Vector2 vector2 = new Vector2(coords[0] - 10.0f, coords[1] - 1.0f);
                // With flag 1 the actor is placed at the point at once and faces direction 1;
                // otherwise it walks there on a parallel route command, then pauses.
                if (hasFlag(1)) {
                    teleportToPoint(48, vector2);
                    ((MovingActor) getActor()).setDirection(1);
                } else {
                    setState(2);
                    if (getOptions().isEnabled() && !((HandCarrierActor) getActor()).isCarrying()) {
                        Script.enqueueScript(this, new AnimationStateTask(this));
                    }
                    RouteToNodeCommand routeToNodeCommand = new RouteToNodeCommand(48, vector2, 4);
                    routeToNodeCommand.parallel = true;
                    Script.enqueueScript(this, routeToNodeCommand);
                    Script.enqueueScript(this, new PauseCommand(1));
                }
                runAction(new SwitchAction(this, 24));
                Script.enqueueScript(this, new FaceCommand(this));
                // Without flag 2 all three snowman parts are built; with it only part_3 is queued,
                // starting at offset 532.
                if (!hasFlag(2)) {
                    Script.enqueueScript(this, new SnowmanPartScript(this, "part_1"));
                    Script.enqueueScript(this, new SnowmanPartScript(this, "part_2"));
                    Script.enqueueScript(this, new SnowmanPartScript(this, "part_3"));
                } else {
                    SnowmanPartScript part = new SnowmanPartScript(this, "part_3");
                    part.startOffset = 532;
                    Script.enqueueScript(this, part);
                }
                // After the snowman, grandpa routes to node 2, switches to behavior 3 and runs the
                // end script, the same tail the walk-around scene queues in onTick.
                Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
                Script.enqueueScript(this, new CharacterBehavior(3));
                Script.enqueueScript(this, createEndScript());
                commit();
                // Culling is turned off for the scene's container once the script is committed.
                getContainer().setUseCulling(false);
                return;
            case 1:
                // Flag 1 hides the actor in place of the abduction script and its hint text.
                if (hasFlag(1)) {
                    ((MovingActor) getActor()).setVisible(false);
                } else {
                    AbductionScript abductionScript = new AbductionScript("ufo_grandpa_abduction");
                    abductionScript.hintText = "ufo/abduction";
                    runScript(abductionScript, null);
                }
                runAction(new AbductionStep(this, 0));
                runScript(new AlienScript(getAlien()), null);
                // The UFO's command is wrapped in a ControllerCommand and queued between the
                // abduction steps.
                Script.enqueueScript(this, new ControllerCommand(getController().createCommand(null)));
                runAction(new AbductionStep(this, 1));
                runAction(new AbductionStep(this, 2));
                commit();
                return;
            default:
                // Variant 2 resets and snaps to node 34 before a short pause; its walking route is
                // queued in onPrepare.
                reset();
                ScriptArenaActor.snapTo(this, 34);
                Script.enqueueScript(this, new PauseCommand(1));
                return;
        }
    }

    @Override
    public void onBeforeAppear() {
        switch (this.variant) {
            case 0:
                super.onBeforeAppear();
                // After the base setup, any script on grandpa is detached.
                getGrandpa().attachScript(null);
                return;
            case 2:
                super.onBeforeAppear();
                AnimationHelper.playOnChild(getWorld().getChildRoot(), "umbrella", "animation", 1.0f);
                return;
            default:
                super.onBeforeAppear();
                return;
        }
    }

    /**
     * Queues the same animation twice: on this script under an alien/ prefix, and on the alien's
     * own script, which must be a ScriptArenaActor or the cast throws.
     */
    public void playAlienAnimation(String animationId) {
        ScriptArenaActor.queueCommand(this, "alien/".concat(animationId), 6);
        Script script = getAlien().getScript();
        ScriptArenaActor.queueCommand((ScriptArenaActor) script, animationId, 6);
    }

    public AlienActor getAlien() {
        AlienActor alien = getWorld().alien;
        if (alien != null) {
            return alien;
        }
        // The alien must already be set in the world; a null one throws.
        Preconditions.throwUninitialized("alien");
        throw null;
    }

    @Override
    public void onPrepare() {
        switch (this.variant) {
            case 0:
                commit();
                return;
            case 2:
                // Two rounds are queued, each an Animator, a parallel turn and four walk segments
                // out to 90 and back; only the second segment of each round passes true.
                Script.enqueueScript(this, new Animator(45));
                TurnCommand turn = new TurnCommand();
                turn.parallel = true;
                Script.enqueueScript(this, turn);
                Script.enqueueScript(this, new WalkSegment(this, "walk/0_to_from_45", false));
                Script.enqueueScript(this, new WalkSegment(this, "walk/from_45_to_from_90", true));
                Script.enqueueScript(this, new WalkSegment(this, "walk/from_90_to_from_45", false));
                Script.enqueueScript(this, new WalkSegment(this, "walk/from_45_to_0", false));
                Script.enqueueScript(this, new Animator(11));
                TurnCommand turnBack = new TurnCommand();
                turnBack.parallel = true;
                Script.enqueueScript(this, turnBack);
                Script.enqueueScript(this, new WalkSegment(this, "walk/0_to_45", false));
                Script.enqueueScript(this, new WalkSegment(this, "walk/45_to_90", true));
                Script.enqueueScript(this, new WalkSegment(this, "walk/90_to_45", false));
                Script.enqueueScript(this, new WalkSegment(this, "walk/45_to_0", false));
                return;
            default:
                super.onPrepare();
                return;
        }
    }

    @Override
    public void onTick() {
        switch (this.variant) {
            case 0:
                // While grandpa is in the scene, each tick sets his third property to false, and
                // once the scene has started it also hides him.
                if (getWorld().characters.getGrandpa().isInScene()) {
                    if (started) {
                        getWorld().characters.getGrandpa().setVisible(false);
                    }
                    getWorld().characters.getGrandpa().state.setValue(Grandpa.properties[2], Boolean.FALSE);
                }
                return;
            case 1:
                ((MovingActor) getActor()).stopMoving();
                return;
            case 2:
                // After both rounds he walks back to the doorstep and goes in.
                Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
                Script.enqueueScript(this, new CharacterBehavior(3));
                Script.enqueueScript(this, createEndScript());
                advance();
                return;
            default:
                return;
        }
    }

    public Grandpa getGrandpa() {
        return getWorld().characters.getGrandpa();
    }

    public UfoActor getController() {
        return getWorld().getUfo();
    }
}

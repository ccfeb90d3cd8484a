/*
 * Drives round after round of a stick game between a dog and grandpa by queuing animation
 * commands, sync steps and callbacks on each actor's script. chooseStickState rolls the next
 * round, and onInteraction and onGrandpaAction queue the dog's and grandpa's halves from the same
 * rolled flags. The shared step counter makes the two handlers take turns: the dog side acts only
 * on odd steps, grandpa only on even ones, and each moves step on by one. throwStick and dropStick
 * add the release and petting tails to each queue.
 */
package unnamed;

import rs.core.MpLoggerKt;

public final class DogStickPlayScript extends DogScriptBase {
    /**
     * Starts IDLE; chooseStickState sets it together with the flags below.
     */
    public StickState state = StickState.IDLE;
    public boolean forcedRelease;
    public boolean petting;
    public boolean stickFailed;
    /**
     * Holds forcedRelease from before the latest roll; while it is false both sides queue their
     * extra waiting part (the dog's StickPlayHook, grandpa's waiting_2).
     */
    public boolean previousForced;
    public boolean extraAction;

    public DogStickPlayScript(MovingActor grandpa, DogPet dog) {
        super("play_dog_stick", grandpa, dog, dog.getLevelId());
        this.range = 120.0f;
    }

    /**
     * Stick position relative to the base point: x is mirrored by direction, z is not.
     */
    public static final Vector2 STICK_OFFSET = new Vector2(55.0f, 2.0f);

    @Override
    public final void onInteraction(ScriptArenaActor item) {
        if (item instanceof BaseSceneItem) {
            int i = this.step;
            // Dog's turn only on odd steps; an even step belongs to grandpa and is ignored here.
            if (i % 2 == 0) {
                return;
            }
            this.setStep(i + 1);
            if (this.step / 2 == 0) {
                DogScriptBase.beginDogScript(item);
                return;
            }
            // Here and in onGrandpaAction, ordinal 1 queues a plain throw and ordinal 2 a fake
            // throw before the real one; ordinal 0 queues no round but still reaches the extended
            // check, and any other ordinal fails.
            int ordinal = this.state.ordinal();
            if (ordinal == 1) {
                Script.enqueueScript(item, new DelayStep(2));
                Script.enqueueScript(item, new SyncStep());
                if (!this.previousForced) {
                    Script.enqueueScript(item, new StickPlayHook(this));
                }
                ScriptArenaActor.queueCommand(item, "dog/stick_play/throw_stick", 6);

                Script.enqueueScript(item, new AnimationStep(GameGlobals.random.nextBoolean() ? "dog/stick_play/idle" : "dog/stick_play/idle2"));

                throwStick(item);

            } else if (ordinal == 2) {
                Script.enqueueScript(item, new SyncStep());
                if (!this.previousForced) {
                    Script.enqueueScript(item, new StickPlayHook(this));
                }
                ScriptArenaActor.queueCommandNoTimeout(item, "dog/stick_play/throw_stick_fake");
                Script.enqueueScript(item, new AnimationStep("dog/stick_play/laugh"));
                Script.enqueueScript(item, new DelayStep(2));
                Script.enqueueScript(item, new SyncStep());
                ScriptArenaActor.queueCommand(item, "dog/stick_play/throw_stick", 6);
                ScriptArenaActor.queueCommand(item, "dog/stick_play/happy", 6);
                throwStick(item);
            } else if (ordinal != 0) {
                Errors.failBranch();
                return;
            }

            // The extra part goes in only when extraAction was rolled, and always before
            // finishScript.
            if (this.extended) {
                if (this.extraAction) {
                    this.appendDogExtra(item);
                }
                DogScriptBase.finishScript(item);
            }
        } else {
            Errors.failRequirement("Failed requirement.");
        }
    }

    @Override
    public final void onGrandpaAction(ScriptArenaActor grandpa) {
        if (grandpa instanceof SceneSideScript) {
            int i = this.step;
            if (i % 2 != 0) {
                return;
            }
            this.setStep(i + 1);
            // Example: grandpa's first turn moves step from 0 to 1, and 1 / 2 == 0, so it begins
            // grandpa's script instead of queuing a round; that needs the dog's level id to be
            // defined.
            if (this.step / 2 == 0) {
                if (!Preconditions.areEqual(this.dog.getLevelId(), ColorTransformUtil.UNDEFINED_ID)) {
                    this.beginGrandpaScript((SceneSideScript) grandpa);
                    return;
                }
                Errors.failState("dog.levelId is undef, s=".concat(grandpa.describe(", ")));
                return;
            }
            int ii = this.state.ordinal();
            if (ii == 1) {
                Script.enqueueScript(grandpa, new SyncStep());
                ScriptArenaActor.queueCommandNoTimeout(grandpa, "grandpa/stick_play/pickup_stick");
                if (!this.previousForced) {
                    ScriptArenaActor.queueCommandNoTimeout(grandpa, "grandpa/stick_play/waiting_2");
                }

                if (this.stickFailed) {
                    ScriptArenaActor.queueCommandNoTimeout(grandpa, "grandpa/stick_play/run_for_stick_fail");
                } else {
                    ScriptArenaActor.queueCommandNoTimeout(grandpa, "grandpa/stick_play/run_for_stick");
                    ScriptArenaActor.queueCommandNoTimeout(grandpa, "grandpa/stick_play/run_back_with_stick");
                }
                this.dropStick(grandpa);

            } else if (ii == 2) {
                Script.enqueueScript(grandpa, new SyncStep());
                ScriptArenaActor.queueCommand(grandpa, "grandpa/stick_play/default_to_waiting", 6);
                if (!this.previousForced) {
                    ScriptArenaActor.queueCommandNoTimeout(grandpa, "grandpa/stick_play/waiting_2");
                }

                ScriptArenaActor.queueCommand(grandpa, "grandpa/stick_play/run_for_nothing", 6);
                ScriptArenaActor.queueCommand(grandpa, "grandpa/stick_play/angry_for_nothing", 6);

                Script.enqueueScript(grandpa, new SyncStep());
                ScriptArenaActor.queueCommand(grandpa, "grandpa/stick_play/jump_bite_stick", 6);
                ScriptArenaActor.queueCommand(grandpa, "grandpa/stick_play/jump_bite_stick_back_fast", 6);

                this.dropStick(grandpa);

            } else if (ii != 0) {
                Errors.failBranch();
                return;
            }

            if (this.extended) {
                if (this.extraAction) {
                    this.appendGrandpaExtra(grandpa);
                }
                DogScriptBase.finishScript(grandpa);
            }
        } else {
            MpLoggerKt.severe("not ScriptDog, s=" + grandpa);
            Errors.failRequirement("kotlin.Unit");
        }
    }

    @Override
    public final void chooseStickState() {
        // previousForced keeps the last round's forcedRelease, except on the very first roll while
        // state is still IDLE.
        StickState stickState = this.state;
        if (stickState != StickState.IDLE) {
            this.previousForced = this.forcedRelease;
        }

        GameGlobals random = GameGlobals.random;
        // Rolls: 70% plain throw, 30% fake; forcedRelease 30%; petting 30% unless forced;
        // stickFailed 30%.
        if (random.nextFloat() < 0.7f) {
            this.state = StickState.THROW_BRING_BACK;
        } else {
            this.state = StickState.FAKE_THROW_JUMP_CATCH_BRING_BACK;
        }
        this.forcedRelease = random.nextFloat() < 0.3f;

        if (this.forcedRelease) {
            this.petting = false;
        } else {
            this.petting = random.nextFloat() < 0.3f;
        }

        this.stickFailed = random.nextFloat() < 0.3f;

        // Without a forced release, a further 25% roll forces petting and marks the game extended;
        // only once step reaches 8 (step / 2 > 3) can a 50% roll add an extra action, created here
        // and kept in pendingExtra.
        if (!this.forcedRelease) {
            if (random.nextFloat() < 0.25f) {
                this.petting = true;
                this.extended = true;
                boolean extra = false;
                int i = this.step;
                if (i / 2 > 3) {
                    if (random.nextFloat() < 0.5f) {
                        extra = true;
                    }
                }
                this.extraAction = extra;
                if (this.extraAction) {
                    ExtraAction action = DogScriptBase.createExtra();
                    action.getClass();
                    this.pendingExtra = action;
                }
            }
        }
    }

    public final void dropStick(ScriptArenaActor grandpa) {
        // A forced release replaces both the drop step and the petting tail with a sync and the
        // forced release animation.
        if (this.forcedRelease) {
            Script.enqueueScript(grandpa, new SyncStep());
            ScriptArenaActor.queueCommand(grandpa, "grandpa/stick_play/forced_stick_release", 6);
            return;
        }
        AnimationStep dropStep = new DropStickStep("grandpa/stick_play/drop_stick");
        dropStep.onFinish = new IndexedCallback(22, dropStep, this);
        Script.enqueueScript(grandpa, dropStep);
        if (this.petting) {
            Script.enqueueScript(grandpa, new SyncStep());
            // Petting is wrapped between StickPlayAction callbacks 2 and 3, as the dog's forced
            // release is wrapped by 0 and 1 in throwStick.
            grandpa.addCallback(new StickPlayAction(this, 2));
            ScriptArenaActor.queueCommand(grandpa, "human/pet/pet_1", 6);
            grandpa.addCallback(new StickPlayAction(this, 3));
        }
    }

    public final void throwStick(ScriptArenaActor dog) {
        // Mirrors dropStick on the dog's queue: either the forced release or petting, each behind
        // a SyncStep as on grandpa's side.
        if (this.forcedRelease) {
            Script.enqueueScript(dog, new SyncStep());
            dog.addCallback(new StickPlayAction(this, 0));
            ScriptArenaActor.queueCommandNoTimeout(dog, "dog/stick_play/forced_stick_release");
            dog.addCallback(new StickPlayAction(this, 1));
        } else {
            if (this.petting) {
                Script.enqueueScript(dog, new SyncStep());
                ScriptArenaActor.queueCommandNoTimeout(dog, "dog/stick_play/pet_1");
            }
        }
    }

    public final void placeDog() {
        // Detaches the prop from any holder and shows it beside the base: when Directions.sign
        // gives -1 it lands at baseX - 55, baseZ + 2.
        SceneProp prop = this.actor.prop;
        prop.setHolder(null);
        prop.setWorldPositionXZ(new Vector2(
                this.getBaseX() + Directions.sign(this.direction) * STICK_OFFSET.coords[0],
                this.getBaseZ() + STICK_OFFSET.coords[1]
        ));
        prop.setVisible(true);
    }

    /** The dog's two art layers (TaskSwitch cases 22 and 23). */
    public final DogParts parts = new DogParts();
}

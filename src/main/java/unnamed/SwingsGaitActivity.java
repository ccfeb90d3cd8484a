/*
 * Scene that plays a swing sequence for an actor and the grandma actor on the arena's tree. The
 * constructor fixes a random swing count and, at even odds, a swing index megaStep where swinging
 * turns to its mega variant. step rises by one per update call and the swing index is step / 2.
 * advanceState sets toMega for the swing equal to megaStep, and the update methods chain a start,
 * default, transition or finish animation from that. onStart attaches the grandma actor to the
 * tree; onFinish detaches it and resets the tree to idle.
 */
package unnamed;

public final class SwingsGaitActivity extends SceneBase {
    public final GrandmaActor grandma;
    public final MovingActor actor;
    public final int megaStep;
    public final int swingCount;
    public boolean toMega;
    public boolean mega;
    public String megaFinishAnimation;

    public SwingsGaitActivity(MovingActor actor, GrandmaActor grandma) {
        super(actor, grandma, UpdateMode.BOTH);
        this.actor = actor;
        this.grandma = grandma;
        GameGlobals random = GameGlobals.random;
        this.swingCount = random.nextInt(3, 15);
        this.megaFinishAnimation = "swings/finish_mega";
        float randChance = random.nextFloat();
        // megaStep is swingCount / 2, or -1 for no mega at all; for example, swingCount 7 gives 3.
        this.megaStep = randChance < 0.5f ? this.swingCount / 2 : -1;
    }

    public final GaitActor location() {
        VillageArena model = actor.arena;
        return model.getTree().treeObjects;
    }

    @Override
    public final void advanceState() {
        // The swing index is step halved, so this is true only during the swing equal to megaStep.
        boolean isRandomSwings = step / 2 == megaStep && megaStep != -1;
        this.toMega = isRandomSwings;
        if (isRandomSwings) {
            // mega stays set for the rest of the scene, so later swings use the mega default loop
            // and the mega finish.
            if (megaStep < swingCount) mega = true;
            else Errors.report("Check failed.");
        }
    }

    @Override
    public final void updateEnd(ScriptArenaActor task) {
        if (!(task instanceof SceneSideScript)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Two steps share one swing index; for example, steps 6 and 7 both give swing 3.
        setStep(step + 1);
        int t = step / 2;

        // Branch order matters: the start at swing 0, the finish from swingCount on, then the
        // transition, then the default loop.
        if (t == 0) {
            Script.chain(task, new ResetScript());
            Script.chain(task, new SwingAnimation(this, "swings/start"));
        } else if (t >= swingCount) {
            Script.chain(task, new ResetScript());
            if (mega) {
                Script.chain(task, new SwingAnimation(this, "swings/finish_mega"));
            } else {
                SwingAnimation[] arr = {new SwingAnimation(this, "swings/finish")};
                String mask = "swings/finish";
                arr[0].swingAnimation = mask;
                Script.chain(task, arr[0]);
            }
            // The finish also queues a SceneCompleteHandler on the task, with code 19 here and 9
            // in updateStart.
            task.enqueueCallback(new SceneCompleteHandler(task, 19));
        } else if (toMega) {
            Script.chain(task, new ResetScript());
            Script.chain(task, new SwingAnimation(this, "swings/default_to_mega"));
        } else {
            String mask2 = mega ? "swings/default_mega" : "swings/default";
            Script.chain(task, new ResetScript());
            Script.chain(task, new SwingAnimation(this, mask2));
        }
    }

    @Override
    public final void updateStart(ScriptArenaActor task) {
        if (!(task instanceof SceneSideScript)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Same step arithmetic and branch order as updateEnd, but each animation is played through
        // ActorScript.playAnimation with 6 instead of chaining a SwingAnimation.
        setStep(step + 1);
        int t = step / 2;

        if (t == 0) {
            Script.chain(task, new ResetScript());
            ActorScript.playAnimation(task, "swings/start", 6);
        } else if (t >= swingCount) {
            Script.chain(task, new ResetScript());
            // The mega finish variant comes from megaFinishAnimation, which onStart() picks at random.
            String mask = mega ? megaFinishAnimation : mega ? "swings/finish_mega" : "swings/finish";
            ActorScript.playAnimation(task, mask, 6);
            task.enqueueCallback(new SceneCompleteHandler(task, 9));
        } else if (toMega) {
            Script.chain(task, new ResetScript());
            ActorScript.playAnimation(task, "swings/default_to_mega", 6);
        } else {
            String mask2 = mega ? "swings/default_mega" : "swings/default";
            Script.chain(task, new ResetScript());
            ActorScript.playAnimation(task, mask2, 6);
        }
    }

    @Override
    public final void onFinish() {
        GaitActor locationState = location();
        // Detaching only when attached lets onFinish run safely even if onStart never attached the
        // grandma actor.
        if (locationState.hasAttachedActor(grandma)) {
            location().detachActor(grandma);
        }
        location().setAnimation(0, "idle", false, false);
    }

    @Override
    public final void onStart() {
        VillageArena model = actor.arena;
        model.getTree().setAreSwingsVisible(true);
        GameGlobals random = GameGlobals.random;
        boolean isMega = random.nextBoolean();
        // Replaces the constructor's default finish name with one of two mega finish names, at
        // even odds.
        this.megaFinishAnimation = isMega ? "swings/finish_mega" : "swings/finish_mega2";
        GaitActor locationState = location();
        locationState.attachActor(grandma, "behind_trunk", "behind_trunk", 0f, 0f);
    }
}

/*
 * Scene script for a wood-chopping character, always available. onCreate builds a hidden firewood
 * prop. onStart fills the script queue with a random run of chop, failed-chop, idle and sweat
 * animations between start and finish, then further actions and an exit. The model comes lazily
 * from a ModelLoader through CallbackWrapper. cleanup drops the carried firewood and the event
 * subscription.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class WoodcutterScript extends BaseSceneItem implements MessageListener {
    public final CallbackWrapper lazyModel;
    public final SpineProvider spineProvider;


    public WoodcutterScript() {
        super("grandpa_woodcutter");
        ModelLoader loader = new ModelLoader(this, 0);
        this.lazyModel = new CallbackWrapper(loader);
        this.spineProvider = new SpineProvider(this);
    }

    @Override
    public Model getModel() {
        return (Model) this.lazyModel.getValue();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The firewood prop starts hidden and takes its skeleton and atlas from the grandpa
        // folder; a FirewoodSetup built from 25, this script and the prop is handed to load.
        BowlObject firewood = new BowlObject(getArena());
        firewood.setVisible(false);
        firewood.setName("firewood");
        firewood.folder = "grandpa";
        firewood.atlasName = "grandpa";
        firewood.skeletonFiles = new String[]{"firewood.skel"};
        firewood.defaultAnimation = "animation";
        firewood.setScale(1.0F);
        firewood.load(new FirewoodSetup(25, this, firewood));
    }

    @Override
    public void onStart() {
        Script.enqueueScript(this, new SpineAnimationAction("woodcutter/choop_wood_start"));
        int total = GameGlobals.random.nextInt(8, 15);
        for (int i = 0; i < total; i++) {
            int chance = GameGlobals.random.nextInt(0, 5);
            // Values 0 and 1 each choose a failed-chop variant; every other value chooses a normal
            // chop.
            switch (chance) {
                case 0:
                    SpineAnimationAction fail = new ChopWoodAction("woodcutter/choop_wood_fail", 6);
                    fail.sound = getArena().getSoundManager().getSound("village/chop_fail.ogg");
                    Script.enqueueScript(this, fail);
                    break;
                case 1:
                    SpineAnimationAction fail2 = new ChopWoodAction("woodcutter/choop_wood_fail_2", 6);
                    fail2.sound = getArena().getSoundManager().getSound("village/chop_fail.ogg");
                    Script.enqueueScript(this, fail2);
                    break;
                default:
                    SpineAnimationAction chop = new ChopWoodAction("woodcutter/choop_wood", 6);
                    chop.sound = getArena().getSoundManager().getSound("village/chop.ogg");
                    Script.enqueueScript(this, chop);
                    // && binds tighter than ||, so level 1 always adds an idle step, and level 2
                    // adds one when nextFloat is below 0.33.
                    if (this.getCondition().getLevel() == 1 || this.getCondition().getLevel() == 2 && this.getRandom().nextFloat() < 0.33F) {
                        chop = new ChopWoodAction("woodcutter/choop_wood_idle", 6);
                        Script.enqueueScript(this, chop);
                    }
                    break;
            }
            // A lower condition value raises the sweat chance: value 0 gives 0.5, 0.75 gives
            // sqrt(0.25) × 0.5 = 0.25, and 1 gives 0.
            float sweatChance = (float) Math.sqrt(1.0F - this.getCondition().getValue()) * 0.5F;
            if (this.getRandom().nextFloat() < sweatChance) {
                Script.enqueueScript(this, new SpineAnimationAction("woodcutter/choop_sweat"));
            }
        }
        // These are enqueued after all chop steps, ending with ExitScriptAction.
        Script.enqueueScript(this, new SpineAnimationAction("woodcutter/choop_wood_finish"));
        Script.enqueueScript(this, new AnimationStateTask(this));
        Script.enqueueScript(this, new DelayAction(2));
        Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
        Script.enqueueScript(this, new Animator(2));
        Script.enqueueScript(this, new CharacterBehavior(3));
        Script.enqueueScript(this, createClosingAction());
        Script.enqueueScript(this, new ExitScriptAction());
    }

    @Override
    public void onEvent(ItemConfig msg) {
    }

    @Override
    public String resolveAnimation(String name, boolean walking) {
        // The finish and collect animations resolve to the fixed name "rotation/0"; other names
        // follow the base rules.
        switch (name) {
            case "woodcutter/choop_wood_finish":
            case "woodcutter/choop_wood_collect":
                return "rotation/0";
            default:
                return super.resolveAnimation(name, walking);
        }
    }

    @Override
    public SpineAnimator getSpineProvider() {
        return this.spineProvider;
    }

    @Override
    public boolean shouldLoop(String name) {
        return false;
    }

    @Override
    public void onTick() {
    }

    @Override
    public void cleanup() {
        // Undoes what the script attached to the actor: the event subscription, the carried
        // firewood and the draw depth, which is set to NaN.
        this.getEventBus().unsubscribe(this);
        ((CharacterActor) (BowlObject) this.getActor()).clearCarry("firewood");
        ((MovingActor) this.getActor()).setDrawZ(Float.NaN);
    }
}

/*
 * Runs a scene actor's shaman drum-dance sequence. buildScript loads and prepares the drum sound
 * and creates a hidden drum object named "buben". It then queues the drum's load task, the move to
 * the dance spot, the start, idle and dance animations, and their callbacks. buildLoopScript
 * queues the finishing animation, a route away and the exit, then completes. setupRunProfile
 * undoes the setup by unregistering the listener, clearing the carried "buben" and releasing the
 * sound. It relies on buildScript having set drumSound first.
 */
package unnamed;

import rs.core.MpLogger;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class GrandpaShamanActor extends BaseSceneItem implements MessageListener {
    /**
     * Offset passed to moveWithDefaults when the host takes the drum in playDrum.
     */
    public static final Vector2 SHAMAN_OFFSET = new Vector2(0.0f, -25.0f);
    public SoundClip drumSound;
    /**
     * Animations that get the special turn handling in getTurnAnimation instead of the base
     * behaviour.
     */
    public final String[] animationNames = {"schaman/start", "schaman/finish", "schaman/idle", "schaman/dance",
            "joy/joy_jump"};

    public GrandpaShamanActor() {
        super("grandpa_shaman");
    }

    @Override
    public final boolean canFinish() {
        // Finishing is allowed only while the environment's conditions are inactive and the season
        // id is not "winter"; in winter this always returns false.
        return !getEnvironment().state.conditions.isActive() && !Preconditions.areEqual(getSeasonId(), "winter");
    }

    @Override
    public final void onMessage(ItemConfig message) {}

    @Override
    public final String getTurnAnimation(String animation, boolean isIntro) {
        // Calling getClass throws NullPointerException here if animation is null, before the array
        // lookup.
        animation.getClass();
        // For the shaman's own animations the intro turn is always "rotation/0" and any other turn
        // is null. Every other name falls back to the base class.
        if (ArrayChecks.contains(this.animationNames, animation)) {
            if (isIntro) {
                return "rotation/0";
            }
            return null;
        }
        return super.getTurnAnimation(animation, isIntro);
    }

    /**
     * Casts the host to HandCarrierActor, so it needs a host of that type. The argument i is
     * forwarded unchanged to moveWithDefaults together with the "buben" name and SHAMAN_OFFSET.
     */
    public final void playDrum(int i) {
        HandCarrierActor carrier = (HandCarrierActor) getHost();
        CarrySlot slot = carrier.carrySlot;
        // Drop whatever is currently carried before taking the drum
        if (slot != null) {
            carrier.drop(slot.item);
        }
        HandCarrierActor.moveWithDefaults((HandCarrierActor) getHost(), i, 1, "buben", null,
                SHAMAN_OFFSET, null, 896);
    }

    @Override
    public final void setupRunProfile() {
        // Unregistering first stops this actor from receiving further messages while it tears
        // down.
        getEvents().removeListener(this);
        ((HandCarrierActor) getHost()).clearCarry("buben");
        SoundClip sound = this.drumSound;
        if (sound != null) {
            sound.release();
            return;
        }
        // drumSound is assigned only in buildScript, so calling this before buildScript reaches
        // the throw instead of releasing anything.
        Preconditions.throwUninitialized("sound");
        throw null;
    }

    @Override
    public final void buildScript() {
        // The sound is loaded and prepared up front and kept in drumSound, so setupRunProfile can
        // release it later.
        SoundClip sound = ((BowlObject) getHost()).getContext().getSoundManager().load("village/shaman.ogg");
        sound.prepare();
        this.drumSound = sound;
        // The drum starts invisible and is named "buben", the name that playDrum and
        // setupRunProfile use to move and clear it.
        BowlObject drum = new BowlObject(getContainer());
        drum.setVisible(false);
        drum.setName("buben");
        drum.folder = "grandpa";
        drum.atlasName = "grandpa";
        drum.skeletonFiles = new String[]{"buben.skel"};
        drum.defaultAnimation = "animation";
        drum.setScale(1.0f);
        // The drum's load task is queued ahead of the movement and animations, so it comes first
        // in this actor's script.
        Script.enqueueScript(this, new LoadTaskAction(drum.createLoadTask(new LoadedHandler(20, this, drum))));
        addCallback(new ShamanHandler(this, 1));
        // The target is a new Vector2 copied from the coordinates of path point 50.
        Vector2 vector2 = new Vector2(getPath().pointAt(50).coords);
        // In state 1 the actor is placed at the target at once. Otherwise it switches to state 2
        // and walks there with a queued MoveToAction.
        if (this.isInState(1)) {
            this.placeAt(vector2);
        } else {
            this.setState(2);
            MoveToAction moveTo = new MoveToAction();
            moveTo.target = vector2;
            // A NaN x coordinate fails the check and returns early. In that case none of the
            // animations below are queued.
            if (Float.isNaN(vector2.coords[0])) {
                Errors.fail("Check failed.");
                return;
            }
            Script.enqueueScript(this, moveTo);
        }
        // When getRd is false, the start and idle animations and the dance's onStart handler (kind
        // 24) are added. When it is true, only the dance is queued.
        if (!MpLogger.INSTANCE.getRd()) {
            Script.enqueueScript(this, new SpineAnimationAction("schaman/start"));
            Script.enqueueScript(this, new SpineAnimationAction("schaman/idle"));
        }
        SpineAnimationAction dance = new SpineAnimationAction("schaman/dance");
        if (!MpLogger.INSTANCE.getRd()) {
            dance.onStart = new ShamanHandler(this, 24);
        }
        // The dance's completion handler (kind 2) is attached in both getRd cases.
        dance.onComplete = new ShamanHandler(this, 2);
        Script.enqueueScript(this, dance);
        // A trailing idle after the dance is queued only when the settings are enabled.
        if (getSettings().isEnabled()) {
            Script.enqueueScript(this, new SpineAnimationAction("schaman/idle"));
        }
    }

    @Override
    public final void buildLoopScript() {
        // The order is finish animation, callback of kind 0, route to node, behaviour, exit
        // action, and then complete() ends the script building.
        Script.enqueueScript(this, new SpineAnimationAction("schaman/finish"));
        addCallback(new ShamanHandler(this, 0));
        Script.enqueueScript(this, new RouteToNodeCommand(2, null, 6));
        Script.enqueueScript(this, new CharacterBehavior(3));
        Script.enqueueScript(this, createExitAction());
        complete();
    }
}

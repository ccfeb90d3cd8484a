/*
 * Drives a grandma character swimming in the arena. On start it claims the host's swimmingActor
 * slot, sets the swim state, turns and plays one of two start animations. After each animation,
 * onAnimationFinished picks at random between starting, continuing or ending a trick sequence and
 * plain swimming. finishSwimming either turns the swimmer or, once a random time limit has passed,
 * queues the exit and completes. onStop frees the slot only if this actor still holds it.
 */
package unnamed;

import java.util.Map;

public final class GrandmaSwimmingScene extends ArenaCharacterScript {
    public static final Map SWIM_SOUNDS = ListUtils.mapOf(new kotlin.Pair[]{
            new kotlin.Pair("splash", "village/splash_easy"),
            new kotlin.Pair("steel_step", "village/steel_step"),
            new kotlin.Pair("steel_jump", "village/steel_jump"),
            new kotlin.Pair("bubbles", "village/bubbles_short"),
            new kotlin.Pair("popp", "village/bubbles_short"),
            new kotlin.Pair("popp_full", "village/bubbles_short")
    });

    /**
     * Filled in the static block by StringFormat.indexed for 1 to 6 under the trick prefix;
     * onAnimationFinished passes a random entry to addAnimation as an animation name.
     */
    public static final String[] TRICK_SOUNDS = new String[6];

    static {
        for (int i = 0; i < 6; i++) {
            int value = i + 1;
            TRICK_SOUNDS[i] = StringFormat.indexed(value, "swimming/trick/");
        }
    }

    public static final String FATALITY_SOUND = "swimming/trick/fatality";

    public boolean trickActive;
    public final long timeLimit;

    public GrandmaSwimmingScene() {
        super("grandma_swimming");
        exclusive = true;
        // nextFloat is in [0, 1), so the limit falls between 60000 and just under 120000
        // milliseconds.
        timeLimit = (long) ((GameGlobals.random.nextFloat() * 1.0F + 1.0F) * 60000.0F);
    }


    @Override
    public final boolean canStart() {
        // Starts only when the arena is ready and not busy.
        return !getArena().isBusy() && getArena().isReady();
    }

    @Override
    public final SpineAnimationAction createAnimationAction(String trackEntry, boolean loop, boolean immediate) {
        // loop and immediate are ignored; every animation gets a SpineTrackListener for this
        // script.
        return new SpineTrackListener(this, trackEntry);
    }

    @Override
    public final float getMixDuration() {
        return 0.2F;
    }

    @Override
    public final boolean handlesEvent(String name) {
        return false;
    }


    @Override
    public final void onStop() {
        if (getHost().swimmingActor == getWorldObject()) {
            getHost().swimmingActor = null;
        }
    }

    @Override
    public final void onStart2() {
        // Only one swimmer is registered on the host; a second instance leaves the slot to the
        // first.
        if (getHost().swimmingActor == null) {
            getHost().swimmingActor = (GrandmaActor) getWorldObject();
        }

        ((GrandmaActor) getWorldObject()).setState("swim");


        if (isFacing(1)) {
            ScriptArenaActor.addDirectionChange(this, 18);
            setArenaDirection(2);
        } else {
            faceDirection(2);
            addAction(
                    new DirectionChange(new DirectionFlags(18)),
                    null
            );

        }

        ScriptArenaActor.addAnimation(
                this,
                GameGlobals.random.nextBoolean() ? "swimming/start_2" : "swimming/start_1",
                6
        );
    }

    // Leaves the water once the time limit since the start has passed, otherwise turns around
    public final void finishSwimming() {
        int clockMode = Clock.clockMode;
        long now = System.currentTimeMillis();
        long startTime = (long) this.startTime;
        long limit = timeLimit;
        boolean debug = DebugFlags.enabled;
        // startTime is compared against System.currentTimeMillis, so the exit begins on the first
        // check after startTime plus timeLimit; before that, each call only adds a turn animation.
        if (now > limit + startTime) {
            ScriptArenaActor.addAnimation(this, "swimming/end", 6);
            addAction(new DirectionChange(new DirectionFlags(2)), null);
            // The end animation, the turn, the behavior and the exit action are queued in that
            // order before complete().
            Script.add(this, new CharacterBehavior(3));
            Script.add(this, createExitAction());
            complete();
        } else {
            ScriptArenaActor.addAnimation(this, "swimming/turn_left", 6);
        }
    }

    @Override
    public final void onAnimationFinished() {
        if (this.trickActive) {
            GamePreferences preferences = GameGlobals.preferences;

            // Inside a trick, each finished animation ends the trick with probability 0.2.
            // Otherwise a second draw picks the fatality task with 0.1, about 8% overall, and the
            // remaining 72% play a random trick.
            if (GameGlobals.random.nextFloat() < 0.2F) {
                this.trickActive = false;
                ScriptArenaActor.addAnimation(this, "swimming/trick/end", 6);

                finishSwimming();
            } else if (GameGlobals.random.nextFloat() < 0.1F) {
                Script.add(this, new TrickAnimationTask(this, FATALITY_SOUND));
            } else {
                String soundId = (String) ArrayUtil.randomElement(TRICK_SOUNDS);

                ScriptArenaActor.addAnimation(this, soundId, 6);
            }
        } else {
            // Outside a trick there is a 70% chance to start one; otherwise one swim animation
            // plays and finishSwimming decides between turning and leaving.
            if (GameGlobals.random.nextFloat() < 0.7F) {
                this.trickActive = true;
                ScriptArenaActor.addAnimation(this, "swimming/trick/start", 6);
            } else {
                ScriptArenaActor.addAnimation(this, "swimming/swim", 6);


                finishSwimming();
            }
        }
    }

}

/*
 * Scripts a grandpa scene whose form depends on variant: 1 is the warmup, which queues four
 * workout moves in random order, and 0 is the pull-up scene. The pull-up scene claims the
 * landscape's active-actor slot and, when idle, queues a random run of failed starts, pull-ups and
 * an ending. Every override switches on variant, and the lazily obtained track from lazyTrack
 * serves as the scene state. Steps are queued through Script.enqueueScript and
 * ScriptArenaActor.queueCommand, and then advance() is called.
 */
package unnamed;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rs.core.MpLogger;

public final class GrandpaWorkoutScene extends BaseSceneItem {
    /**
     * Only 0 and 1 have their own branches, and the constructor treats any value other than 1 like
     * the pull-up scene.
     */
    public final int variant;
    public final CallbackWrapper lazyTrack;

    public GrandpaWorkoutScene(int variant) {
        super(variant == 1 ? "grandpa_warmup" : "grandpa_pullups");
        this.variant = variant;

        // Both branches wrap a TrackProvider for this scene in a CallbackWrapper, and only the
        // pull-up branch also sets endAnimation to pullups.
        switch (variant) {
            case 1:
                TrackProvider trackProvider = new TrackProvider(this, 29);
                this.lazyTrack = new CallbackWrapper(trackProvider);
                return;

            default:
                TrackProvider provider = new TrackProvider(this, 27);
                this.lazyTrack = new CallbackWrapper(provider);
                this.endAnimation = "pullups";
        }
    }

    @Override
    public final SceneState createState() {
        // Both branches return the same lazily obtained track, cast to SceneState.
        switch (this.variant) {
            case 0:
                Object track = this.lazyTrack.getValue();
                return (SceneState)track;

            default:
                track = this.lazyTrack.getValue();
                return (SceneState)track;
        }
    }

    @Override
    public final boolean isAiSupported() {
        LandscapeContext context;
        // The pull-up scene follows the landscape context's enabledProperty, while other variants
        // allow AI only while the environment is inactive.
        switch (variant) {
            case 0:
                context = getLandscapeView().getContext();
                return (Boolean) context.enabledProperty.value;

            default:
                return !this.getEnvironment().isActive();
        }
    }

    @Override
    public String resolveAnimationName(final String poseName, boolean flag) {
        switch (this.variant) {
            // The warmup ignores poseName and flag and always resolves to rotation/0.
            case 1:
                return "rotation/0";

            default:
                return super.resolveAnimationName(poseName, flag);
        }
    }

    @Override
    public void onCleanup() {
        // Only the warmup resets its actor here, and that actor must be a MovingActor.
        switch (variant) {
            case 1:
                ((MovingActor) this.getActor()).reset();
        }
    }

    public FishSpineObject getSceneController() {
        return this.getArena().landscapeContext.getController();
    }

    @Override
    public void onAfterFinish() {
        // The shared active actor is cleared only if it is still this scene's actor, so another
        // actor is left in place. The actor is removed from the controller only when the
        // controller holds it.
        switch (variant) {
            case 0:
                boolean isActiveActor = Intrinsics.areEqual(this.getArena().landscapeContext.getActiveActor(), (MovingActor) this.getActor());

                if (isActiveActor) {
                    this.getArena().landscapeContext.setActiveActor(null);
                }

                FishSpineObject controller = this.getSceneController();
                boolean contains = controller.contains((MovingActor) this.getActor());
                if (contains) {
                    this.getSceneController().remove((MovingActor) this.getActor());
                }
        }
    }

    @Override
    public final void onReady() {
        switch (this.variant) {
            case 0:
                // The pull-up scene only claims the active-actor slot here, and onAfterFinish
                // releases it.
                this.getArena().landscapeContext.setActiveActor((MovingActor) this.getActor());
                return;

            default:
                int index = 0;
                // IntProgression(0, 3, 1) is inclusive, so the list holds 0, 1, 2 and 3, and each
                // move is queued exactly once in shuffled order.
                final List steps = kotlin.collections.CollectionsKt.toMutableList(new kotlin.ranges.IntProgression(0, 3, 1));
                Collections.shuffle(steps);
                final Iterator iterator = steps.iterator();
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    final int it = ((Number) iterator.next()).intValue();
                    // Each value n queues a delay of 1 in fast mode or 2 otherwise, then
                    // workout_(n+1). For example, a shuffle of 2, 0, 3, 1 queues workout_3,
                    // workout_1, workout_4 and workout_2.
                    if (it != 0) {
                        if (it != 1) {
                            if (it != 2) {
                                if (it == 3) {
                                    final boolean fastMode = GameGlobals.instance.isFastMode();
                                    Script.enqueueScript(this, new DelayScript(fastMode ? 1 : 2));
                                    ScriptArenaActor.queueCommand(this, "fitness/workout_4",  6);
                                }
                            } else {
                                final boolean fastMode = GameGlobals.instance.isFastMode();
                                Script.enqueueScript(this, new DelayScript(fastMode ? 1 : 2));
                                ScriptArenaActor.queueCommand(this, "fitness/workout_3", 6);
                            }
                        } else {
                            final boolean fastMode = GameGlobals.instance.isFastMode();
                            Script.enqueueScript(this, new DelayScript(fastMode ? 1 : 2));
                            ScriptArenaActor.queueCommand(this, "fitness/workout_2", 6);
                        }
                    } else {
                        final boolean fastMode = GameGlobals.instance.isFastMode();
                        Script.enqueueScript(this, new DelayScript(fastMode ? 1 : 2));
                        ScriptArenaActor.queueCommand(this, "fitness/workout_1", 6);
                    }

                    // Sweat only from the second exercise on
                    if (index >= 1 && this.getTimelineTool().getProgress() > 0.4F) {
                        // Progress is read at queuing time, so if it is 0.4 or below, no sweat is
                        // queued after any move.
                        ScriptArenaActor.queueCommand(this, "mini_scene/sweat", 6);
                    }
                    index = nextIndex;
                }
                // The breath command always closes the four moves before advance() is called.
                ScriptArenaActor.queueCommand(this, "fitness/breath_after_workout", 6);
                this.advance();
                return;
        }
    }

    @Override
    public void pickIdleAction() {
        switch (this.variant) {
            case 0:
                // The weights choose how many extra failed starts to show, from 0 to 3. A null
                // pick is reported through Errors.throwIllegalState instead of queuing anything.
                WeightedPicker picker = new WeightedPicker(
                    new Pair[]{
                        new Pair(0.5F, 0),
                        new Pair(0.2F, 1),
                        new Pair(0.1F, 2),
                        new Pair(0.05F, 3)
                    }
                );

                Object picked = picker.pick();
                if (picked != null) {
                    int failCount = ((Number) picked).intValue();
                    boolean isRd = MpLogger.INSTANCE.getRd();
                    if (!isRd) {
                        // The loop is inclusive, so failCount + 1 start_fail animations are
                        // queued: a pick of 2 gives three. None are queued when
                        // MpLogger.INSTANCE.getRd() is true.
                        if (failCount >= 0) {
                            int i = 0;

                            while (true) {
                                Script.enqueueScript(this, new AnimationScript(this, "pull_up/start_fail"));
                                if (i == failCount) {
                                    break;
                                }

                                ++i;
                            }
                        }
                    }

                    this.addAction(new PullUpAction(this, 0));
                    Script.enqueueScript(this, new AnimationScript(this, "pull_up/start"));
                    // repeatCount is the floor of AudioNameResolver.random(2.0F, 21.0F, NaN), and
                    // the inclusive loop queues repeatCount + 1 default pull-ups, so a value of
                    // 7.6 gives eight.
                    long repeatCount = (long) Math.floor(AudioNameResolver.random(2.0F, 21.0F, Float.NaN));
                    long repeat = 0L;
                    if (repeat <= repeatCount) {
                        while (true) {
                            Script.enqueueScript(this, new AnimationScript(this, "pull_up/default"));
                            if (repeat == repeatCount) {
                                break;
                            }

                            ++repeat;
                        }
                    }

                    // Every run ends with a failed pull-up and the end animation. PullUpAction 0
                    // is added before the start and PullUpAction 1 after the end.
                    Script.enqueueScript(this, new AnimationScript(this, "pull_up/fail"));
                    Script.enqueueScript(this, new AnimationScript(this, "pull_up/end"));
                    this.addAction(new PullUpAction(this, 1));
                    this.advance();
                } else {
                    Errors.throwIllegalState("Required value was null.");
                }
                break;

            default:
                super.pickIdleAction();
        }
    }
}

/*
 * Drives a two-actor knitting scene between a grandma and a cat. Each update start or end bumps
 * the step counter, queues a reset on the side script and then queues animation commands chosen by
 * the current knitting state. advanceState picks the next state at random until enough steps have
 * passed; after that the side script is handed back to its AI. Animation paths are prefixed with a
 * base name derived from the actor's name.
 */
package unnamed;

import rs.core.MpLoggerKt;

import java.util.Arrays;
import java.util.Map;

import rs.core.MpLogger;

import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class GrandmaKnittingScript extends SceneBase {
    public static final Vector2 OFFSET = new Vector2(-110F, 0F);
    public final GrandmaActor owner;
    /**
     * Current phase: the update methods read it to choose commands, and advanceState rewrites it.
     */
    public KnittingState state;

    public GrandmaKnittingScript(GrandmaActor grandmaKn, CatCharacter cat) {
        super(grandmaKn, cat, UpdateMode.BOTH);
        this.owner = grandmaKn;
        this.state = KnittingState.LOOP;
    }

    public static String resolveBaseName(BowlObject arena) {

        String str = arena.requireName();
        // Maps an actor named grandma to the cat/knitting prefix and one named cat to
        // grandma/knitting.
        Map<String, String> names = ListUtils.mapOf(new kotlin.Pair("grandma", "cat/knitting"), new kotlin.Pair("cat", "grandma/knitting"));
        return (String) ListUtils.get(str, names);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checks that the second participant runs a SceneSideScript. With debug flags off a
        // mismatch is only logged as a warning; otherwise it is reported as an error.
        if (!(this.second.getScript() instanceof SceneSideScript)) {
            String message = "b is not ScriptCat, stack=".concat(this.second.getScript().dumpTree(", "));
            if (!DebugFlags.enabled) {
                LogSink log = LogHolder.log;
                MpLoggerKt.warn(message);
                return;
            }
            Errors.report(message);
        }
    }

    @Override
    public void updateStart(ScriptArenaActor para) {

        // Only a SceneSideScript is accepted; anything else goes to Errors.require.
        if (para instanceof SceneSideScript) {
            ScriptArenaActor script = para;
            String baseName = resolveBaseName((BowlObject) script.getActor());
            // Each call advances step by one. advanceState reads step / 2, so a start and an end
            // together count as one round.
            this.setStep(this.step + 1);
            Script.enqueueScript(script, new ResetScript());
            KnittingState state = this.state;
            if (state == KnittingState.FINISH) {
                script.extractAI();
            } else {
                // The start-side LOOP plays the fixed bench/knitting/default path without a
                // timeout, unlike the end side, which uses the base name.
                if (state == KnittingState.LOOP) {
                    ScriptArenaActor.queueCommandNoTimeout(script, "bench/knitting/default");
                }

                if (state == KnittingState.PLAY_EASY) {
                    ScriptArenaActor.queueCommand(script, baseName + "/play_easy", 6);
                }

                if (state == KnittingState.PLAY_HARD) {
                    ScriptArenaActor.queueCommand(script, baseName + "/clew_playing", 6);
                }

                // The tangled sequence runs start, loop, a reset and end, then returns the actor
                // to the bench with bench/start and bench/knitting/start.
                if (state == KnittingState.PLAY_TANGLED) {
                    ScriptArenaActor.queueCommand(script, baseName + "/tangled_start", 6);
                    ScriptArenaActor.queueCommand(script, baseName + "/tangled_loop", 6);
                    Script.enqueueScript(script, new ResetScript());
                    ScriptArenaActor.queueCommand(script, baseName + "/tangled_end", 6);
                    ScriptArenaActor.queueCommand(script, "bench/start", 6);
                    ScriptArenaActor.queueCommand(script, "bench/knitting/start", 6);
                }
            }
        } else {
            Errors.require("Failed requirement.");
        }
    }

    @Override
    public void updateEnd(ScriptArenaActor para) {

        if (!(para instanceof SceneSideScript)) {
            // The error is thrown when the logger's rd flag is on. Otherwise it is logged and
            // reported, and the script is cancelled.
            IllegalStateException error = new IllegalStateException("Unexpected script, id=".concat(para.dumpTree(", ")));
            if (MpLogger.INSTANCE.getRd()) {
                throw error;
            }

            MpLoggerKt.error("Unexpected script, id=", para.id);
            LogSink log = LogHolder.log;
            Diagnostics.report(error);
            para.cancel();
        } else {
            String baseName = resolveBaseName((BowlObject) para.getActor());
            this.setStep(this.step + 1);
            Script.enqueueScript(para, new ResetScript());
            KnittingState state = this.state;
            if (state == KnittingState.FINISH) {
                para.extractAI();
            } else {
                if (state == KnittingState.LOOP) {

                    // LOOP here uses the actor's base name; for example, an actor named grandma
                    // plays cat/knitting/default.
                    ScriptArenaActor.queueCommandNoTimeout(para, baseName + "/default");
                }
                if (state == KnittingState.PLAY_EASY) {
                    ScriptArenaActor.queueCommand(para, baseName + "/play_easy", 6);
                }
                if (state == KnittingState.PLAY_HARD) {
                    ScriptArenaActor.queueCommand(para, baseName + "/clew_playing", 6);
                }
                // Unlike updateStart, the end side queues no bench commands after the tangled end.
                if (state == KnittingState.PLAY_TANGLED) {
                    ScriptArenaActor.queueCommand(para, baseName + "/tangled_start", 6);
                    ScriptArenaActor.queueCommand(para, baseName + "/tangled_loop", 6);
                    Script.enqueueScript(para, new ResetScript());
                    ScriptArenaActor.queueCommand(para, baseName + "/tangled_end", 6);
                }
            }
        }
    }

    @Override
    public void advanceState() {
        // Finishes once step / 2 exceeds 10, which means from step 22 on. With integer division,
        // step 21 gives 10 and the scene continues.
        boolean finish = step / 2 > 10;
        if (finish) {
            this.state = KnittingState.FINISH;
            return;
        }

        // Defaults to LOOP. A first draw below 0.1 picks PLAY_TANGLED; otherwise a second,
        // independent draw below 0.3 picks PLAY_HARD or PLAY_EASY. That makes tangled about 10%
        // and the two play states about 27% combined.
        this.state = KnittingState.LOOP;
        GameGlobals random = GameGlobals.random;
        if (random.nextFloat() < 0.1F) {
            this.state = KnittingState.PLAY_TANGLED;
            return;
        }
        if (random.nextFloat() < 0.3F) {
            KnittingState[] choices = new KnittingState[]{KnittingState.PLAY_HARD, KnittingState.PLAY_EASY};
            KnittingState picked = (KnittingState) AudioNameResolver.pickRandom(Arrays.copyOf(choices, choices.length));
            // If the random pick yields null, the error is reported and the state stays LOOP.
            if (picked == null) {
                Errors.report("Required value was null.");
            } else {
                this.state = picked;
            }
        }
    }
}

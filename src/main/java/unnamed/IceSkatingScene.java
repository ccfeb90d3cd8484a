/*
 * Winter-only scene in which the actor skates a random number of rounds. onEnter resets the
 * skater, picks the target count, switches the actor to the skater character and queues a start
 * sound. Each onUpdate then queues one random skating sound until skateCount reaches targetCount;
 * the next update queues the ending actions and finishes the scene.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class IceSkatingScene extends SceneBase {
    public static final String[] SKATING_SOUND_PATHS = new String[]{"skates/skating", "skates/skating2", "skates/skating3"};
    public int skateCount;
    public int targetCount;
    public final CallbackWrapper skaterTemplate;

    public IceSkatingScene() {
        super("grandma_ice_skating");
        SkaterCallback callback = new SkaterCallback(this, 17);
        this.skaterTemplate = new CallbackWrapper(callback);
        this.keepAlive = true;
    }

    @Override
    public final boolean canStart() {
        // Requires a non-empty state and a season name equal to winter. The null-safe compare
        // treats a null season as not winter.
        return !this.getState().isEmpty() && Intrinsics.areEqual(this.getSeasonName(), "winter");
    }

    @Override
    public final boolean acceptsCommand(String n) {
        return false;
    }

    @Override
    public final void onStop() {
        ((SkaterRuntime) ((SkaterHolder) this.skaterTemplate.getValue()).runtime.getValue()).stop();
    }

    @Override
    public final void onEnter() {
        ((SkaterHolder) this.skaterTemplate.getValue()).stop();
        // skateCount is reset together with the new target, so each entry starts a fresh run.
        this.targetCount = Ranges.pick(new NumberRange(8, 10, 1));
        this.skateCount = 0;
        ((GrandmaActor) this.getActor()).setCharacter("skater");
        if (this.hasFlag(1)) {
            ScriptArenaActor.snapTo(this, 18);
            this.setMode(2);
        } else {
            this.setPose(2);
            this.runCallback(new CallbackAction(new ActionConfig(18)), null);
        }

        SkaterHolder holder = (SkaterHolder) this.skaterTemplate.getValue();
        Script.enqueueScript(this, new SoundScript(holder, "skates/start"));
    }

    @Override
    public final void onUpdate() {
        // With targetCount 9, updates one to nine raise skateCount to 9 and each queues a sound;
        // the tenth update finishes. The dialog is shown only when the game is not busy and a
        // random draw falls below 0.5.
        if (this.skateCount >= this.targetCount) {
            if (!this.getGame().busy && HashUtils.random.nextFloat() < 0.5F) {
                this.getGame().show(new ConfirmDialog(), null);
            }

            Script.enqueueScript(this, new SoundScript((SkaterHolder) this.skaterTemplate.getValue(), "skates/end"));
            this.runCallback(new CallbackAction(new ActionConfig(2)), null);
            Script.enqueueScript(this, new CharacterBehavior(3));
            Script.enqueueScript(this, this.createFinishScript());
            this.finishScene();
            return;
        }

        ++this.skateCount;
        // The three paths are copied before being handed to pickRandom, so the shared array itself
        // is not passed out.
        Object picked = AudioNameResolver.pickRandom(Arrays.copyOf(SKATING_SOUND_PATHS, 3));
        if (picked != null) {
            String path = (String) picked;
            SkaterHolder holder = (SkaterHolder) this.skaterTemplate.getValue();
            Script.enqueueScript(this, new SoundScript(holder, path));
            return;
        }
        Errors.report("Required value was null.");
    }
}

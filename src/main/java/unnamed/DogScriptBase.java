package unnamed;

import java.util.ArrayList;

/**
 * A scene of the dog and the grandpa (DogStickPlayScript) played in turns on their two side
 * scripts: the dog's side (start) and the grandpa's. The step counts the turns from -1: the dog
 * acts on odd steps, the grandpa on even ones, and each turn queues that side's part of a round;
 * steps -1 and 0 are the opening. The two sides meet at their SyncSteps. The scene ends when both
 * sides have finished (finishScript).
 */
public abstract class DogScriptBase extends SceneBase {
    public final MovingActor grandpa;
    public final DogPet dog;
    public final LevelId levelId;
    /** The way the grandpa faces (1 or 2); the dog stands range units ahead of him, facing back. */
    public int direction = 1;
    /** Distance from the grandpa's place (the base) to the dog's. */
    public float range;
    /** The round ends the scene. */
    public boolean extended;
    /** The extra played at the end of an extended round (chooseStickState picks it). */
    public ExtraAction pendingExtra;
    /** The stick, as the grandpa's side carries it. */
    public final StickCarrier actor;
    public float baseX;
    public float baseZ;
    private final int[] syncCounts = new int[2];
    private final ArrayList<SyncStep> waiting = new ArrayList<>();

    public DogScriptBase(String id, MovingActor grandpa, DogPet dog, LevelId levelId) {
        super(dog, grandpa, null);
        this.id = id;
        this.grandpa = grandpa;
        this.dog = dog;
        this.levelId = levelId;
        this.step = -1;
        this.actor = new StickCarrier(grandpa);
    }

    /** What carries the scene's prop. */
    public static final class StickCarrier {
        public final SceneProp prop;

        public StickCarrier(MovingActor grandpa) {
            prop = new SceneProp(grandpa, "stick");
        }
    }

    public abstract void onInteraction(ScriptArenaActor item);

    public abstract void onGrandpaAction(ScriptArenaActor grandpa);

    public abstract void chooseStickState();

    /** The grandpa faces a random way; his place is the base. */
    public void setup() {
        direction = GameGlobals.random.nextBoolean() ? 1 : 2;
        grandpa.setDirection(direction);
        baseX = grandpa.getWorldX();
        baseZ = grandpa.getWorldZ();
    }

    public float getBaseX() {
        return baseX;
    }

    /** A new round is chosen on the dog's turn, before it queues its part. */
    @Override
    public void advanceState() {
        if (step > 0 && step % 2 != 0) {
            chooseStickState();
        }
    }

    @Override
    public void updateStart(ScriptArenaActor actor) {
        onInteraction(actor);
    }

    @Override
    public void updateEnd(ScriptArenaActor actor) {
        onGrandpaAction(actor);
    }

    /** The side's SyncStep started: it goes on once the other side's matching one has started. */
    public void arrive(boolean dogSide, SyncStep step) {
        syncCounts[dogSide ? 0 : 1]++;
        if (syncCounts[0] != syncCounts[1]) {
            waiting.add(step);
            return;
        }
        ArrayList<SyncStep> released = new ArrayList<>(waiting);
        waiting.clear();
        for (SyncStep s : released) {
            s.done();
        }
        step.done();
    }

    public float getBaseZ() {
        return baseZ;
    }

    /** The dog's opening: it stands range units ahead of the grandpa, facing him, stick in mouth. */
    public static void beginDogScript(ScriptArenaActor item) {
        DogScriptBase scene = (DogScriptBase) ((SceneSideScript) item).scene;
        DogPet dog = scene.dog;
        dog.setWorldX(scene.baseX + Directions.sign(scene.direction) * scene.range);
        dog.setWorldZ(scene.baseZ);
        dog.setStickSlotAlpha(1.0f);
        rs.core.MpLoggerKt.log("dog_stick: the dog brings the stick to grandpa");
        Script.enqueueScript(item, new AnimationStep("dog/stick_play/idle"));
        Script.enqueueScript(item, new SyncStep());
    }

    /** The grandpa's opening: he waits for the dog. */
    public void beginGrandpaScript(SceneSideScript grandpa) {
        actor.prop.setHolder(null);
        actor.prop.setVisible(false);
        Script.enqueueScript(grandpa, new SyncStep());
    }

    /** The side's last step: it finishes, and so does the grandpa's SceneScript it runs in. */
    public static void finishScript(ScriptArenaActor item) {
        item.enqueueCallback(p -> {
            Script parent = item.parent;
            if (item.running) {
                item.finish();
            }
            if (parent instanceof SceneScript && parent.running) {
                parent.finish();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static ExtraAction createExtra() {
        return new ExtraAction("dog/stick_play/happy", "human/pet/pet_1");
    }

    public void appendDogExtra(ScriptArenaActor item) {
        pendingExtra.append(item, true);
    }

    public void appendGrandpaExtra(ScriptArenaActor grandpa) {
        pendingExtra.append(grandpa, false);
    }

    @Override
    public void onFinish() {
        SceneProp stick = actor.prop;
        rs.core.MpLoggerKt.log("dog_stick: the scene ends, the stick " + (stick.isVisible() ? "lies at x=" + stick.getWorldX() : "is held"));
        stick.parent.removeChild(stick);
    }
}

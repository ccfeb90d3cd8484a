/*
 * Builds one fitness routine for the owner, chosen by the action code given at construction. Code
 * 0 returns a new FitnessPressState; every other code appends steps to the owner's script (a
 * FitnessWait, then animation clips or child states) and returns Unit. Waits are picked with
 * GameGlobals.random, while repetition counts come from the owner's own random source.
 */
package unnamed;

import kotlin.Unit;

public final class FitnessSceneScript implements Action {
    public final int action;
    public final FitnessOwner character;

    public FitnessSceneScript(FitnessOwner fitnessOwner, int i) {
        this.action = i;
        this.character = fitnessOwner;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        FitnessOwner owner = character;
        switch (action) {
            case 0:
                return new FitnessPressState(owner);
            case 1: {
                // Waits 1 or 2 at random, then plays the start clip, the press clip repeated
                // owner.getRandom().nextInt(3, 7) times, and the finish clip, so the repeats
                // always sit between start and finish.
                Script.append(owner, new FitnessWait(GameGlobals.random.nextBoolean() ? 1 : 2));
                ScriptAction.playAnimation(owner, "fitness/press_start", 6);
                int count = owner.getRandom().nextInt(3, 7);
                for (int i = 0; i < count; i++) {
                    ScriptAction.playAnimation(owner, "fitness/press_anmation", 6);
                }
                ScriptAction.playAnimation(owner, "fitness/press_finish", 6);
                return unit;
            }
            case 2: {
                // The inverted test still yields a wait of 1 or 2.
                Script.append(owner, new FitnessWait(!GameGlobals.random.nextBoolean() ? 2 : 1));
                ScriptAction.playAnimation(owner, "fitness/workout_plank_start", 6);
                int count = owner.getRandom().nextInt(2, 10);
                for (int i = 0; i < count; i++) {
                    ScriptAction.playAnimation(owner, "fitness/workout_plank_idle", 6);
                }
                ScriptAction.playAnimation(owner, "fitness/workout_plank_finish", 6);
                return unit;
            }
            case 3:
                Script.append(owner, new FitnessWait(GameGlobals.random.nextBoolean() ? 1 : 2));
                ScriptAction.playAnimation(owner, "fitness/slopes", 6);
                return unit;
            case 4: {
                // Both jumps use the same count; the run state with 0 comes before the jumps and
                // the one with 1 after them, with waits of 2 and then 1 in between.
                int count = GameGlobals.random.nextInt(1, 2);
                owner.addStep(new FitnessRunState(owner, 0));
                Script.append(owner, new FitnessWait(2));
                owner.addChild(new FitnessJumpState(count, 0), null);
                Script.append(owner, new FitnessWait(1));
                owner.addChild(new FitnessJumpState(count, 0), null);
                owner.addStep(new FitnessRunState(owner, 1));
                return unit;
            }
            case 5:
                Script.append(owner, new FitnessWait(GameGlobals.random.nextBoolean() ? 1 : 2));
                ScriptAction.playAnimation(owner, "fitness/sit_up1", 6);
                return unit;
            case 6:
                // Waits 1, then queues the two moonwalk actions, code 1 before code 0.
                Script.append(owner, new FitnessWait(1));
                Script.append(owner, new MoonwalkAction(owner, 1));
                Script.append(owner, new MoonwalkAction(owner, 0));
                return unit;
            // Any code not handled above, negatives included, plays the headstand.
            default:
                Script.append(owner, new FitnessWait(GameGlobals.random.nextBoolean() ? 1 : 2));
                ScriptAction.playAnimation(owner, "fitness/headstand", 6);
                return unit;
        }
    }
}

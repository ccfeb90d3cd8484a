/*
 * Runs a grandma routine in two variants. Variant 0 sweeps leaves, then plays three leaf
 * animations and a final one. Variant 1 (watering) runs four StepScript children in turn from one
 * of two preset routes. The sequence field changes type with the variant: the constructor puts a
 * CallbackWrapper there for variants other than 1, and onStart puts the chosen ScriptGroup array
 * there for the watering path. onStart must run before onUpdate, because the watering update reads
 * that array. The other overrides special-case one variant and defer to the base for the rest.
 */
package unnamed;

import java.io.Serializable;

public final class GrandmaGardenScript extends CharacterScript {
    public final int variant;
    /**
     * For variant 0, the index into LEAVE_ANIMATIONS; for watering, the index of the next group to
     * start.
     */
    public int step;
    public Serializable sequence;

    public static final String[] LEAVE_ANIMATIONS = {"leaves/stand_throw_up", "leaves/jump", "leaves/sit_throw_up"};

    public GrandmaGardenScript(int variant) {
        super(variant == 1 ? "ScriptGrandmaGardenWatering" : "grandma_autumn_leaves");
        this.variant = variant;
        if (variant != 1) {
            // Variant 0 later reads its dialogue from this wrapper through getValue.
            ScriptSupplier factory = new ScriptSupplier(this, 15);
            sequence = new CallbackWrapper(factory);
        }
    }

    @Override
    public EventResult resolveAccess(String protocolName) {
        // Watering answers PASS for every protocol without consulting the base.
        if (variant == 1) {
            EventResult result = EventResult.PASS;
            return result;
        }
        return super.resolveAccess(protocolName);
    }

    @Override
    public SpineAnimationAction createActionRequest(String animation, boolean loop, boolean isFinal) {
        if (variant == 0) {
            // getClass only null-checks animation; variant 0 hands every request to a
            // SpineTrackListener bound to this script.
            animation.getClass();
            return new SpineTrackListener(animation, loop, isFinal, this, 2);
        }
        return super.createActionRequest(animation, loop, isFinal);
    }

    @Override
    public EventResult checkAccess(TouchEvent touchEvent) {
        if (variant == 1) {
            EventResult result = EventResult.PASS;
            return result;
        }
        return super.checkAccess(touchEvent);
    }

    @Override
    public boolean isBlocked(String str) {
        if (variant == 0) {
            // Variant 0 never reports a name as blocked, though a null name still throws.
            str.getClass();
            return false;
        }
        return super.isBlocked(str);
    }

    @Override
    public final void onStart() {
        switch (variant) {
            case 0:
                if (!((GrandmaActor) getActor()).prepared) {
                    ((GrandmaActor) getActor()).prepare();
                }
                // Flag 1 skips the opening sweep.
                if (!checkFlag(1)) {
                    ScriptArenaActor.queueCommand(this, "leaves/sweep", 6);
                }
                break;
            default: {
                // Two fixed four-group routes, all built as (8, '\0') and differing in amount.
                // Left is 5, 8, 45, 9, with direction -1 on its second group; right is 9, 36, 23,
                // 54. Each route is picked with even odds.
                ScriptGroup[] left = new ScriptGroup[4];
                ScriptGroup second = new ScriptGroup(8, '\0');
                second.amount = 5;
                left[0] = second;
                ScriptGroup second2 = new ScriptGroup(8, '\0');
                second2.amount = 8;
                second2.direction = -1.0f;
                left[1] = second2;
                ScriptGroup second3 = new ScriptGroup(8, '\0');
                second3.amount = 45;
                left[2] = second3;
                ScriptGroup second4 = new ScriptGroup(8, '\0');
                second4.amount = 9;
                left[3] = second4;
                ScriptGroup[] right = new ScriptGroup[4];
                ScriptGroup fourth = new ScriptGroup(8, '\0');
                fourth.amount = 9;
                right[0] = fourth;
                ScriptGroup fourth2 = new ScriptGroup(8, '\0');
                fourth2.amount = 36;
                right[1] = fourth2;
                ScriptGroup fourth3 = new ScriptGroup(8, '\0');
                fourth3.amount = 23;
                right[2] = fourth3;
                ScriptGroup fourth4 = new ScriptGroup(8, '\0');
                fourth4.amount = 54;
                right[3] = fourth4;
                float random = GameGlobals.random.nextFloat();
                ScriptGroup[] group = random < 0.5f ? left : right;
                sequence = group;
                break;
            }
        }
    }

    @Override
    public final void onUpdate() {
        switch (variant) {
            case 0:
                ScriptArenaActor.queueCommand(this, LEAVE_ANIMATIONS[step], 6);
                // Updates with step 0, 1 and 2 queue the three animations; the third update also
                // queues "leaves/final" and advances.
                if (++step == 3) {
                    ScriptArenaActor.queueCommand(this, "leaves/final", 6);
                    advance();
                }
                break;
            default: {
                int index = step;
                ScriptGroup[] array = (ScriptGroup[]) sequence;
                // If onStart has not stored a route yet, this throws an uninitialized error.
                if (array == null) {
                    Preconditions.throwUninitialized("queue");
                    throw null;
                }
                // Updates at steps 0 to 3 start the four groups as children; the next update, or
                // any update after a cancel, finishes the script. Only the first child inherits
                // this script's flags.
                if (index < array.length && !cancelled) {
                    if (array == null) {
                        Preconditions.throwUninitialized("queue");
                        throw null;
                    }
                    StepScript overlay = new StepScript(array[index]);
                    if (step == 0) {
                        overlay.flags = flags;
                    }
                    startChild(overlay, null);
                    step++;
                } else finish();
                break;
            }
        }
    }

    @Override
    public Dialogue getDialogue() {
        if (variant == 0) {
            CallbackWrapper caller = (CallbackWrapper) sequence;
            return (Dialogue) caller.getValue();
        }
        return super.getDialogue();
    }
}

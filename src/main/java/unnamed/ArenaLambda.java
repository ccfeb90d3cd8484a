/*
 * A supplier whose invoke() result depends on how it was built. One built from a village always
 * returns a new ArenaBench. One built from an arena uses kind to choose: remove or add the arena's
 * onShowActorPivotsChange handler on DebugFlags.showActorPivotsChanged (both return Unit), collect
 * the arena's skeleton slots into an array, or create a VisibilityCheck.
 */
package unnamed;

import java.util.ArrayList;

import rs.lib.mp.spine.SpineObject;
import yo.lib.mp.gl.landscape.arena.BowlObject;

public final class ArenaLambda implements ObjectSupplier {
    /**
     * Has no effect when village is set.
     */
    public final int kind;
    public final BowlObject arena;
    /** The village arena whose bench this lambda makes (kind 0 of this form). */
    public final LandscapePart village;

    public ArenaLambda(BowlObject arena, int kind) {
        this.kind = kind;
        this.arena = arena;
        this.village = null;
    }

    public ArenaLambda(LandscapePart village, int kind) {
        this.kind = kind;
        this.arena = null;
        this.village = village;
    }

    @Override
    public final Object invoke() {
        // A non-null village takes priority over kind for that constructor.
        if (this.village != null) {
            return new ArenaBench(this.village);
        }
        int kind = this.kind;
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        BowlObject arena = this.arena;
        switch (kind) {
            case 0: {
                // Cases 0 and 1 form a pair: 0 unsubscribes the arena's pivot-display handler and
                // 1 subscribes it.
                EventDispatcher dispatcher = DebugFlags.showActorPivotsChanged;
                MethodRef listener = new MethodRef(1, this.arena, BowlObject.class, "onShowActorPivotsChange",
                        "onShowActorPivotsChange(Z)V", 0, 2);
                dispatcher.removeListener(listener);
                return done;
            }
            case 1: {
                EventDispatcher dispatcher = DebugFlags.showActorPivotsChanged;
                MethodRef listener = new MethodRef(1, this.arena, BowlObject.class, "onShowActorPivotsChange",
                        "onShowActorPivotsChange(Z)V", 0, 0);
                dispatcher.addListener(listener);
                return done;
            }
            case 2: {
                boolean ready = arena.ready;
                SpineObject spine = arena.spine;
                String[] slotNames;
                // Slots are read only once the arena is ready; otherwise a failed check is
                // reported and null is the value left to return.
                if (ready) {
                    ArrayList slots = new ArrayList<>();
                    int slotCount = spine.getSkeleton().getSlotCount();
                    for (int i = 0; i < slotCount; i++) {
                        slots.add(spine.getSkeleton().getSlotAt(i));
                    }
                    slotNames = (String[]) slots.toArray(new String[0]);
                } else {
                    Errors.illegalState("Check failed.");
                    slotNames = null;
                }
                return slotNames;
            }
            default:
                return new VisibilityCheck(arena);
        }
    }
}

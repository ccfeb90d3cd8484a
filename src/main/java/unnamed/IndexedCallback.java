package unnamed;

import rs.lib.mp.spine.TrackEvent;

/**
 * Track-event callback of an owner, by kind: 5 the village door plays its open and close sounds
 * at the "open" and "close" events of its animations. As a query's binder (Callback2 form): 7 and
 * 29 bind a GetQuery's id (json_map's and location's "get") as its one parameter.
 */
public final class IndexedCallback implements AnimationEventCallback, ActionHandler, Callback2 {
    public final Object owner;
    public final int kind;

    public IndexedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** 11: resumes a drained frame waiter (WaiterList.drainWith) with Unit. */
    public IndexedCallback(int kind) {
        this(null, kind);
    }

    /** A step's finish callback (ActionHandler form): 22 the grandpa dropped the stick, it lies by his place. */
    public IndexedCallback(int kind, Object step, Object owner) {
        this(owner, kind);
    }

    @Override
    public Object invoke(Object step) {
        if (kind == 7 || kind == 29) {
            ((SqlStatement) step).bindString(0, ((GetQuery) owner).queryName);
        } else if (kind == 11) {
            ((kotlin.coroutines.Continuation<Object>) step).resumeWith(kotlin.Unit.INSTANCE);
        } else if (kind == 22) {
            ((DogStickPlayScript) owner).placeDog();
        } else {
            Errors.noWhenBranchMatched();
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void invoke(int type, String name) {
        switch (kind) {
            case 5: {
                VillageDoor door = (VillageDoor) owner;
                if (type != TrackEvent.EVENT) {
                    return;
                }
                if (name.contains("open")) {
                    door.playDoorOpenSound();
                } else if (name.contains("close")) {
                    door.playDoorCloseSound();
                }
                return;
            }
            default:
                Errors.noWhenBranchMatched();
        }
    }
}

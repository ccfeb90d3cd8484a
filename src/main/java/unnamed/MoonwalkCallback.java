package unnamed;

/**
 * When the moonwalk's closing clip completes, puts the actor at the move's end: kind 26 (left)
 * 70 units past its start, kind 27 (right) back at its start.
 */
public final class MoonwalkCallback implements ActionHandler {
    public final int kind;
    public final WalkingActor owner;
    public final MoonwalkAction action;

    public MoonwalkCallback(int kind, WalkingActor owner, MoonwalkAction action) {
        this.kind = kind;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public Object invoke(Object event) {
        Vector2 start = owner.startPosition;
        if (start != null) {
            owner.getActor().setWorldX(kind == 26 ? start.values[0] + 70.0f : start.values[0]);
        }
        action.complete();
        return kotlin.Unit.INSTANCE;
    }
}

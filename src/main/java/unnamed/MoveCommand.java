package unnamed;

/**
 * A move of an actor's command queue to a MoveTarget (a node or a ground position).
 */
public final class MoveCommand extends Animator {
    public MoveCommand(MoveTarget target, Object options) {
        super(target.nodeIndex);
        this.destination = target.position;
        this.exact = target.scaleTimeToDst;
        this.withStop = target.withStop;
    }
}

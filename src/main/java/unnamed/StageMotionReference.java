package unnamed;

/** A MethodRef listening to the stage's touch events (Stage.getOnMotion). */
public final class StageMotionReference extends MethodRef {
    public StageMotionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags, id);
    }
}

package unnamed;

/** The grandpa's drop of the stick; its onFinish puts the stick on the ground (IndexedCallback 22). */
public class DropStickStep extends AnimationStep {
    public DropStickStep(String animation) {
        super(animation);
    }
}

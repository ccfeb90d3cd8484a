/*
 * Adds one InsectPart child to the stored part each time it is invoked, choosing the child's first
 * constructor value and y vector from the action number, and returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ButterflySpawnAction implements ObjectSupplier {
    public final InsectPart part;
    public final int action;

    public ButterflySpawnAction(InsectPart part, int action) {
        this.action = action;
        this.part = part;
    }

    @Override
    public final Object invoke() {
        LandscapePart group = this.part;
        // Action 0 adds an InsectPart built with 6 at y vector 0.5, action 1 one built with 8 at
        // 0.8, and any other value one built with 7 at 0.8.
        switch (this.action) {
            case 0: {
                LandscapePart child = new InsectPart(6, false);
                child.setVectorY(0.5f);
                group.addChild(child);
                return Unit.INSTANCE;
            }
            case 1: {
                LandscapePart child = new InsectPart(8, false);
                child.setVectorY(0.8f);
                group.addChild(child);
                return Unit.INSTANCE;
            }
            default: {
                LandscapePart child = new InsectPart(7, false);
                child.setVectorY(0.8f);
                group.addChild(child);
                return Unit.INSTANCE;
            }
        }
    }
}

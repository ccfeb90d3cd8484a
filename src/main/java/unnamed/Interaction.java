package unnamed;

import java.util.ArrayList;

/** Who listens to a stage's input and which object has the focus. */
public final class Interaction {
    public final ArrayList listeners = new ArrayList();
    public DisplayObject focusTarget;

    public void setFocus(DisplayObject target) {
        this.focusTarget = target;
    }
}

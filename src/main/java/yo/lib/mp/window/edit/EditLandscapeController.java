package yo.lib.mp.window.edit;

import kotlin.Unit;
import unnamed.ChangeEvent;

/** Controller of the landscape editor; onChange keeps the last change of the edited landscape. */
public class EditLandscapeController {
    public ChangeEvent lastChange;

    public static Object onChange(EditLandscapeController controller, ChangeEvent event) {
        controller.lastChange = event;
        return Unit.INSTANCE;
    }
}

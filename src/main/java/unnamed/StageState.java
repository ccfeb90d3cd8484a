package unnamed;

import java.util.ArrayList;

/** UI state of a stage: focus and listeners, the theme, and the controls waiting to validate. */
public final class StageState {
    public final Interaction interaction = new Interaction();
    public ThemeRegistry theme;
    public ScheduledTask validationTask;
    public ArrayList pendingControls;

    public void validateAllControls() {
        ArrayList controls = pendingControls;
        pendingControls = null;
        if (controls != null) {
            for (Object control : controls) {
                ((LayoutControl) control).validate();
            }
        }
    }
}

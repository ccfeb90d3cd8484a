package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The debug menu's entries, kept by the fragment's view model store. */
public final class DebugMenuViewModel extends androidx.lifecycle.ViewModel {
    public final List<DebugMenuItem> items = new ArrayList<>();
    /** The command the menu will run once confirmed (TaskSwitch case 2). */
    public final ObservableValue<DebugCommand> command = new ObservableValue<>(null);
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The debug menu's entries, kept by the fragment's view model store. */
public final class DebugMenuViewModel extends androidx.lifecycle.ViewModel {
    public final List<DebugMenuItem> items = new ArrayList<>();
}

package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * State of the landscape organizer screen; changeCallback is told when the organizer changed
 * something.
 */
public class LandscapeOrganizerViewModel extends ViewModel {
    public ActionHandler changeCallback;
    public static int instanceCount;
    /** Run on each tick of the dispose timer. */
    public kotlin.jvm.functions.Function0 disposeTickCallback;
}

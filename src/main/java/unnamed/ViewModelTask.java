/*
 * Runs one posted call on a LandscapeOrganizerViewModel: invoke passes value to the callback that
 * kind selects, and does nothing when that callback is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The organizer's view model's posted tasks: 1 tells the showcase state, 2 shows a toast. */
public final class ViewModelTask implements Function0 {
    public final int kind;
    public final LandscapeOrganizerViewModel viewModel;
    public final Object value;

    public ViewModelTask(int kind, LandscapeOrganizerViewModel viewModel, Object value) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Kind 1 casts value to ShowcaseState; every other kind, not only 2, goes to onShowToast.
        if (kind == 1) {
            if (viewModel.onShowcaseStateChanged != null) {
                viewModel.onShowcaseStateChanged.invoke((ShowcaseState) value);
            }
        } else if (viewModel.onShowToast != null) {
            viewModel.onShowToast.invoke(value);
        }
        // Function0 needs a result, so Unit is returned.
        return Unit.INSTANCE;
    }
}

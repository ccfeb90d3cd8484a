package unnamed;

import kotlin.jvm.functions.Function1;
import rs.core.MpLoggerKt;
import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * A listener by index: 22 the phone screen's layout listener (relayout), 23 the precipitation
 * chance controller's config listener (refresh); an organizer listener: 15 the selection mode of the fragment changed (menu and list
 * redraw), 16 the view model's dispose timer ended.
 */
public final class IndexedListener implements Function1<Object, Object> {
    public final Object target;
    public final int index;

    public IndexedListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke(Object event) {
        if (index == 10) {
            ((CursorActor) target).updateColors();
        } else if (index == 22) {
            ((BaseLandscapeScreen) target).refreshLayout();
        } else if (index == 23) {
            ((PrecipitationChanceController) target).refresh();
        } else if (index == 15) {
            LandscapeOrganizerFragment fragment = (LandscapeOrganizerFragment) target;
            fragment.toolbar.invalidateMenu();
            fragment.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            LandscapeOrganizerViewModel viewModel = (LandscapeOrganizerViewModel) target;
            MpLoggerKt.p("LandscapeOrganizerViewModel", "onDisposeTimeTick");
            viewModel.disposeTimer = null;
            if (viewModel.disposeTickCallback != null) {
                viewModel.disposeTickCallback.invoke();
            }
        }
        return null;
    }
}

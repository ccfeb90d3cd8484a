package unnamed;

import kotlin.jvm.functions.Function1;
import rs.core.MpLoggerKt;
import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * An organizer listener by index: 15 the selection mode of the fragment changed (menu and list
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

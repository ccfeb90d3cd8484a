package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A posted task with an index (kind 2: the organizer scrolls to the category at the index). */
public final class IndexedTask implements Function0 {
    public final int index;
    public final int kind;
    public final LandscapeOrganizerViewModel viewModel;

    public IndexedTask(int index, int kind, LandscapeOrganizerViewModel viewModel) {
        this.index = index;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.scrollToCategory(index);
        return Unit.INSTANCE;
    }
}

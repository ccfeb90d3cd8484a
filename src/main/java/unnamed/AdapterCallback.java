package unnamed;

import java.util.List;

/** A view model callback into a list adapter, by kind: 13 shows a new list of categories. */
public final class AdapterCallback implements ActionHandler {
    public final LandscapeListAdapter adapter;
    public final int kind;

    public AdapterCallback(LandscapeListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 13) {
            adapter.setItems((List) value);
        } else {
            Errors.noWhenBranchMatched();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** A value made on first use, by kind; 17: the sky cutout page's view model, shared by its activity. */
public final class IndexedProvider implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final int kind;

    public IndexedProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return new ViewModelProvider(((SkyCutoutFragment) owner).requireActivity()).get(SkyCutoutViewModel.class);
            default:
                throw new IllegalStateException("IndexedProvider: unknown kind " + kind);
        }
    }
}

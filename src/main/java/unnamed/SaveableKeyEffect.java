package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An effect by kind: 0, LazySaveableStateHolder's key on screen (a DisposableEffect body; its scope is not read). */
public final class SaveableKeyEffect implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object key;

    public SaveableKeyEffect(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind != 0) {
            Errors.noWhenBranchMatched();
        }
        return Unit.INSTANCE;
    }
}

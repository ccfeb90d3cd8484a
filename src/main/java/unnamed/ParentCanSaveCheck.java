package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function by kind: 23, whether a SaveableStateRegistry (the owner, may be null) can save a value. */
public final class ParentCanSaveCheck implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public ParentCanSaveCheck(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 23) {
            Errors.noWhenBranchMatched();
            return null;
        }
        SaveableStateRegistry parent = (SaveableStateRegistry) owner;
        return parent == null || parent.b(value);
    }
}

package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a shared lazy value (CallbackWrapper), picked by kind: 15 the process-wide
 * native runtime Instance (SharedInstance), 22 the shared list of SharedListHolder, empty until
 * filled.
 */
public final class ListFactory implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ListFactory(int kind) {
        this(null, kind);
    }

    public ListFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 15:
                return new Instance();
            case 22:
                return new ArrayList();
            default:
                throw new IllegalStateException("ListFactory: no case for kind " + this.kind);
        }
    }
}

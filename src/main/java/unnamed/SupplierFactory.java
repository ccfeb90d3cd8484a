/*
 * Function0 that builds a new object on every invoke from the same target and context: a js0 for
 * kind 0, an ez1 for any other kind.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class SupplierFactory implements Function0 {
    public final int kind;
    public final na0 target;
    public final rz context;

    public SupplierFactory(na0 target, rz context, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        rz ctx = this.context;
        na0 sup = this.target;
        switch (k) {
            case 0:
                return new js0(sup, ctx);
            default:
                return new ez1(sup, ctx);
        }
    }
}

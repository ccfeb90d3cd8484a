/*
 * Re-runs composition for LazySaveableStateHolder: kind 3 calls its e again with the stored key,
 * content and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A restart block by kind: 3 composes LazySaveableStateHolder's content for a key again, with the first call's changed flags. */
public final class SaveableStateRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The first call's changed flags; invoke passes them on with bit 0 set.
     */
    public final int changed;
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object content;

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Any other kind reports a missed branch; the Integer argument is never read.
        if (kind != 3) {
            Errors.noWhenBranchMatched();
            return Unit.INSTANCE;
        }
        ((LazySaveableStateHolder) owner).e(key, (Function2) content, composer, changed | 1);
        return Unit.INSTANCE;
    }

    public SaveableStateRestartLambda(int changed, int kind, Object owner, Object key, Object content) {
        this.changed = changed;
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.content = content;
    }
}

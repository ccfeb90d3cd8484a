package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy value, picked by kind: 14 makes the debug marker of a ScriptGoCommand in
 * its actor's landscape view.
 */
public final class LazyInitLambda implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public LazyInitLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DebugMarker(((ScriptGoCommand) this.owner).getActor().landscapeView);
    }
}

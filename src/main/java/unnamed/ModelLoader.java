package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds a scene's Model on first use; kind 0: the woodcutter's.
 */
public final class ModelLoader implements Function0 {
    public final Object owner;
    public final int kind;

    public ModelLoader(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ModelLoader kind " + kind);
        }
        return new Model();
    }
}

package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's ComposerImpl as ContentLambda drives it, beyond the Composer it implements: whether
 * it is inserting and skipping, the current composition locals, the next slot, the end of a node.
 * Nothing implements it (the served ComposerImpl is final).
 */
public abstract class RuntimeComposer implements Composer {
    public boolean inserting;

    public abstract boolean isSkipping();

    public abstract Object consume(LocalKey key);

    public abstract LocalValues currentCompositionLocalMap();

    public abstract Object nextSlot();

    public abstract void endNode(boolean reusable);
}

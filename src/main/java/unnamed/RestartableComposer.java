package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose runtime's ComposerImpl copy, as LazySaveableStateHolder calls it: Y starts a restart group, h tells
 * whether a value changed, O whether to run the content, L and h0 read and write a remembered
 * value, R skips to the group's end, r ends the restart group and gives its scope.
 */
public abstract class RestartableComposer implements Composer {
    public abstract void Y(int key);

    public abstract boolean h(Object value);

    public abstract boolean O(int skipped, boolean changed);

    public abstract Object L();

    public abstract void h0(Object value);

    public abstract void R();

    public abstract RestartScope r();
}

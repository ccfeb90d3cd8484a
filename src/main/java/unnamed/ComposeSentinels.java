package unnamed;

import androidx.compose.runtime.Composer;

/** Marker values of the composer. */
public final class ComposeSentinels {
    /** What rememberedValue gives when nothing is remembered yet (Compose's Composer.Empty). */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposeSentinels() {
    }
}

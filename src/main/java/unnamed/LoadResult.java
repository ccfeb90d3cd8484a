package unnamed;

import java.util.List;

import rs.core.RsError;

/**
 * Pairs a list of loaded items with an error. Neither field is checked or copied.
 */
public final class LoadResult {
    public final List items;
    public final RsError error;

    public LoadResult(List items, RsError error) {
        this.items = items;
        this.error = error;
    }

    /**
     * A font load's result (core's TypefaceResult, as CallableLoader gets it): the typeface, or
     * the failure status (FontRequestCallback's FAIL_REASON_*: -1 provider not found, -2 wrong
     * certificates, -3 load error).
     */
    public android.graphics.Typeface typeface;
    public int status;

    public LoadResult(int status) {
        this(null, null);
        this.status = status;
    }

    public LoadResult(android.graphics.Typeface typeface) {
        this(null, null);
        this.typeface = typeface;
    }
}

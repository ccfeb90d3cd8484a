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
}

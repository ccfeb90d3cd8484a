package unnamed;

import android.content.Context;

/** Resolves a value for a context. */
public interface ValueResolver {
    Object resolveValue(Context ctx, ContextHolder ldParams);
}

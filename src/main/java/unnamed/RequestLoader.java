package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import java.util.List;

/**
 * Loads a typeface from a font provider at once (core's FontRequestWorker.getFontSync, which is
 * package-private): a typeface loaded before under the same cache id is reused; else the requests
 * are tried in order and the first that gives a typeface is kept.
 */
public final class RequestLoader {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    private RequestLoader() {
    }

    public static LoadResult loadSync(String cacheId, Context context, List requests, int style) {
        Typeface cached = cache.get(cacheId);
        if (cached != null) {
            return new LoadResult(cached);
        }
        int status = -3;
        for (Object item : requests) {
            FontsContractCompat.FontFamilyResult family;
            try {
                family = FontsContractCompat.fetchFonts(context, null, ((LoadRequest) item).request);
            } catch (PackageManager.NameNotFoundException e) {
                status = -1;
                continue;
            }
            if (family.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                status = family.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
                continue;
            }
            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, family.getFonts(), style);
            if (typeface != null) {
                cache.put(cacheId, typeface);
                return new LoadResult(typeface);
            }
        }
        return new LoadResult(status);
    }
}

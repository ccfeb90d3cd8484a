/*
 * Immutable bundle of decode options for one image request. It is built in a single constructor
 * call once the target size is known. It has no methods, so readers take the public final fields
 * directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import okhttp3.Headers;

/** The options an image is decoded with, once its size is known. */
public final class RequestParamsSize {
    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final SizeParam size;
    public final ScaleMode scale;
    public final boolean inexactSize;
    public final boolean rgb565;
    public final boolean premultiplied;
    public final String cacheKey;
    public final Headers headers;
    public final TagMap tags;
    public final RequestParameters parameters;
    /**
     * Three separate cache policies: memory, disk and network each take their own CacheMode.
     */
    public final CacheMode memoryMode;
    public final CacheMode diskMode;
    public final CacheMode networkMode;

    /**
     * Stores every argument as given, with no checks, so null references pass through unchanged.
     * Callers must keep the order of the three boolean and three CacheMode parameters, since
     * same-typed arguments can be swapped without a compile error.
     */
    public RequestParamsSize(Context context, Bitmap.Config config, ColorSpace colorSpace, SizeParam size,
            ScaleMode scale, boolean inexactSize, boolean rgb565, boolean premultiplied, String cacheKey,
            Headers headers, TagMap tags, RequestParameters parameters, CacheMode memoryMode,
            CacheMode diskMode, CacheMode networkMode) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.inexactSize = inexactSize;
        this.rgb565 = rgb565;
        this.premultiplied = premultiplied;
        this.cacheKey = cacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryMode = memoryMode;
        this.diskMode = diskMode;
        this.networkMode = networkMode;
    }
}

/*
 * Carries the options for one image request: context, bitmap config and color space, size and
 * scale, three flags, a key, headers, tags, parameters and three cache policies. All fields are
 * final and set once in the constructor. equals compares each field, and hashCode folds them in
 * the same order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import okhttp3.Headers;

public final class RequestOptions {

    public final Context context;
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final ImageSize size;
    public final ScaleMode scale;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String key;
    public final Headers headers;
    public final TagSet tags;
    public final ParameterSet parameters;
    public final CachePolicyMode memoryCachePolicy;
    public final CachePolicyMode diskCachePolicy;
    public final CachePolicyMode networkCachePolicy;

    public RequestOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, ImageSize size, ScaleMode scale, boolean firstFlag, boolean secondFlag, boolean thirdFlag, String key, Headers headers, TagSet tags, ParameterSet parameters, CachePolicyMode memoryCachePolicy, CachePolicyMode diskCachePolicy, CachePolicyMode networkCachePolicy) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.key = key;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RequestOptions) {
            RequestOptions requestOptions = (RequestOptions) obj;
            // ColorSpace only takes part in the comparison on API 26 and later
            if (Preconditions.areEqual(this.context, requestOptions.context) && this.config == requestOptions.config && (Build.VERSION.SDK_INT < 26 || Preconditions.areEqual(this.colorSpace, requestOptions.colorSpace))) {
                // Enum fields compare by identity; the rest go through Preconditions.areEqual.
                if (Preconditions.areEqual(this.size, requestOptions.size) && this.scale == requestOptions.scale && this.firstFlag == requestOptions.firstFlag && this.secondFlag == requestOptions.secondFlag && this.thirdFlag == requestOptions.thirdFlag && Preconditions.areEqual(this.key, requestOptions.key) && Preconditions.areEqual(this.headers, requestOptions.headers) && Preconditions.areEqual(this.tags, requestOptions.tags) && Preconditions.areEqual(this.parameters, requestOptions.parameters) && this.memoryCachePolicy == requestOptions.memoryCachePolicy && this.diskCachePolicy == requestOptions.diskCachePolicy && this.networkCachePolicy == requestOptions.networkCachePolicy) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold: each step multiplies the running value by 31 and
        // adds the next field's hash, starting from context, then config.
        int head = (this.config.hashCode() + (this.context.hashCode() * 31)) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // A null color space or key adds 0, and each boolean adds 1231 for true and 1237 for
        // false, as Boolean.hashCode does.
        int flagsHash = ((((this.scale.hashCode() + ((this.size.hashCode() + ((head + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31)) * 31)) * 31 + (this.firstFlag ? 1231 : 1237)) * 31 + (this.secondFlag ? 1231 : 1237)) * 31 + (this.thirdFlag ? 1231 : 1237)) * 31;
        String key = this.key;
        int keyHash = (flagsHash + (key != null ? key.hashCode() : 0)) * 31;
        // Tags and parameters are hashed through their entries; context, config, size, scale,
        // headers and the three policies are dereferenced directly here, so they must not be null.
        return this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.parameters.entries.hashCode() + ((this.tags.entries.hashCode() + ((this.headers.hashCode() + keyHash) * 31)) * 31)) * 31)) * 31)) * 31);
    }
}

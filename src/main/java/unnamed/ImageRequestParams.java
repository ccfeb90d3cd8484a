package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import okhttp3.Headers;

/** What an image request asks for. */
public final class ImageRequestParams {
    public Context context;
    public RequestContext requestContext = RequestUtils.shared;
    public List<?> transformations = java.util.Collections.emptyList();
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public boolean hardwareAllowed = true;
    public boolean rgb565Allowed;
    public boolean allowInexactSize = true;
    public ScaleMode scale = ScaleMode.FIT;
    public Headers headers;
    public TagMap tags = new TagMap();
    public RequestParameters parameters = new RequestParameters();
    public CacheMode memoryMode = CacheMode.ENABLED;
    public CacheMode diskMode = CacheMode.ENABLED;
    public CacheMode networkMode = CacheMode.ENABLED;
    /** What is loaded (a url, a file, a uri), and the contexts the engine (ImageRequestRunner) decodes, transforms and runs in. */
    public Object data;
    public kotlin.coroutines.CoroutineContext decoderContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public kotlin.coroutines.CoroutineContext transformationContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public kotlin.coroutines.CoroutineContext executionContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}

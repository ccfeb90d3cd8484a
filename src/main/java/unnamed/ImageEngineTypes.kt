package unnamed

// Coil's image engine types as ImageRequestRunner (its EngineInterceptor copy) calls them: the
// loader's components, the fetch and decode results, the memory cache step.

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import java.io.Closeable
import java.io.InputStream

/** The request (the tree's Coil ImageRequest copy, with the engine's data and contexts). */
typealias ImageRequest = ImageRequestParams

/** An image loader: its components. */
interface ImageLoader {
    val components: ComponentRegistry
}

/** The loader's coroutine dispatchers (ImageRequestRunner keeps them). */
class LoaderDispatchers

/** The loader's mappers and fetcher factories with the data type each takes, and its decoder factories, in the order tried. */
class ComponentRegistry(
    val mappers: List<Pair<DataMapper, Class<*>>>,
    val fetcherFactories: List<Pair<FetcherFactory, Class<*>>>,
    val decoderFactories: List<DecoderFactory>,
)

/** Maps request data to other data (null: not this mapper's). */
fun interface DataMapper {
    fun map(data: Any, options: RequestOptions): Any?
}

/** Makes a fetcher for data (null: not this factory's). */
fun interface FetcherFactory {
    fun create(data: Any, options: RequestOptions): Fetcher?
}

/** Fetches the data: a source to decode or a ready image (null: the next fetcher is tried). */
fun interface Fetcher {
    suspend fun fetch(): FetchResult?
}

/** A decoder factory: the bitmap config its decoder (SourceDecoder) decodes to. */
class DecoderFactory(val config: android.graphics.Bitmap.Config?)

/** What a fetch gives. */
sealed class FetchResult

/** Bytes to decode, and where they came from. */
class SourceFetchResult(val source: ImageSource, val dataSource: Any?) : FetchResult()

/** An image that needs no decoding. */
class ImageFetchResult(val image: Any?, val isSampled: Boolean, val dataSource: Any?) : FetchResult()

/** A source of encoded image bytes. */
interface ImageSource : Closeable {
    fun open(): InputStream
}

/** A source kept in the disk cache under a key. */
interface KeyedImageSource : ImageSource {
    val diskCacheKey: String?
}

/** A decoded or fetched image, where it came from, and its disk cache key. */
class ExecuteResult(val image: Any?, val isSampled: Boolean, val dataSource: Any?, val diskCacheKey: String?)

/** A decoded image. */
class DecodeResult(val image: Any?, val isSampled: Boolean)

/** Decodes a source with BitmapFactory into a BitmapDrawable (null: the bytes are no image it knows). */
class SourceDecoder(val source: ImageSource, val options: RequestOptions, val config: android.graphics.Bitmap.Config?) {
    fun decode(): DecodeResult? {
        val decodeOptions = BitmapFactory.Options()
        config?.let { decodeOptions.inPreferredConfig = it }
        val bitmap = source.open().use { BitmapFactory.decodeStream(it, null, decodeOptions) } ?: return null
        return DecodeResult(BitmapDrawable(options.context.resources, bitmap), false)
    }
}

/** A request on its way through the interceptors: the request, the size it loads at, its listener. */
class InterceptorChain(val request: ImageRequest, val size: SizeParam, val eventListener: EventListener)

/** A request's image and whether it came from the memory cache (Coil's SuccessResult). */
class ImageResult(val image: Any?, val request: ImageRequest, val memoryCacheKey: String?, val fromMemory: Boolean)

/** Closes without throwing a checked failure. */
fun closeQuietly(closeable: Closeable) {
    try {
        closeable.close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}

/** Applies the request's transformations in order to the image. */
fun applyTransformations(
    result: ExecuteResult,
    request: ImageRequest,
    options: RequestOptions,
    transformations: List<*>,
    listener: EventListener,
): ExecuteResult {
    var image = result.image
    for (transformation in transformations) {
        image = (transformation as Transformation).transform(image)
    }
    return ExecuteResult(image, result.isSampled, result.dataSource, result.diskCacheKey)
}

/** Coil's memory cache step: a key of the data, the cached result of a key, the results built from either. */
class MemoryCacheService(val imageLoader: ImageLoader, val requestService: MultiRoleHolder) {
    private val cache = HashMap<String, ExecuteResult>()

    fun createCacheKey(request: ImageRequest, data: Any, options: RequestOptions, listener: EventListener): String? =
        if (request.memoryMode == CacheMode.DISABLED) null else data.toString()

    fun getCacheValue(request: ImageRequest, key: String, size: SizeParam, scale: ScaleMode): ExecuteResult? =
        if (request.memoryMode.enabled) cache[key] else null

    fun buildCachedResult(chain: InterceptorChain, request: ImageRequest, key: String?, value: ExecuteResult): ImageResult =
        ImageResult(value.image, request, key, true)

    fun buildSuccessResult(chain: InterceptorChain, request: ImageRequest, key: String?, result: ExecuteResult): ImageResult {
        if (key != null && (request.memoryMode == CacheMode.ENABLED || request.memoryMode == CacheMode.WRITE_ONLY)) {
            cache[key] = result
        }
        return ImageResult(result.image, request, key, false)
    }
}

/** The failure result of a request (MultiRoleHolder's static buildErrorResult, on the request service). */
fun MultiRoleHolder.buildErrorResult(request: ImageRequest, throwable: Throwable): Any =
    MultiRoleHolder.buildErrorResult(request, throwable)

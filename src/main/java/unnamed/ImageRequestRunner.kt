/*
 * Runs one image request from input data to a finished result. runRequest first passes the data
 * through the registered mappers and looks for a memory-cache entry through MemoryCacheService. On
 * a miss it calls execute in the request's execution context. execute calls fetch to pick the
 * first fetcher that accepts the data. A raw source result is then handed to decode,
 * transformations are applied if any exist, and bitmap drawables are prepared for drawing. Any
 * failure except coroutine cancellation is turned into an error result by resultFactory instead of
 * being thrown.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class ImageRequestRunner(
    val components: ImageLoader,
    val dispatchers: LoaderDispatchers,
    val resultFactory: MultiRoleHolder,
) {
    val pipeline = MemoryCacheService(components, resultFactory)

    /** Execute a decoding operation. */
    suspend fun decode(
        request: SourceFetchResult,
        data: ComponentRegistry,
        source: ImageRequest,
        fetchResult: Any,
        options: RequestOptions,
        requestService: EventListener,
    ): ExecuteResult {
        // Each decoder factory is tried in list order. A decoder that returns null moves the
        // search to the next index. For example, with three factories where the first two return
        // null, the third one's result is used. If all three return null, the index runs past the
        // end and error() throws.
        var searchIndex = 0
        // Try the decoders in order until one of them produces a result.
        while (true) {
            val decoderFactories = data.decoderFactories
            val found = if (searchIndex < decoderFactories.size) {
                val factory = decoderFactories[searchIndex]
                SourceDecoder(request.source, options, factory.config) to searchIndex
            } else {
                null
            }
            if (found == null) {
                error("Unable to create a decoder that supports: $fetchResult")
            }
            val (decoder, index) = found
            searchIndex = index + 1
            val result = decoder.decode() ?: continue

            return ExecuteResult(
                result.image,
                result.isSampled,
                request.dataSource,
                (request.source as? KeyedImageSource)?.diskCacheKey,
            )
        }
    }

    /** Execute a request. */
    suspend fun execute(
        source: ImageRequest,
        model: Any,
        options: RequestOptions,
        callback: EventListener,
    ): ExecuteResult {
        var options = options
        val components = this.components.components
        var fetchResult: FetchResult? = null
        val executeResult = try {
            // Options are adjusted by resultFactory before fetching, and the adjusted options are
            // also used for decoding and transformations.
            options = resultFactory.updateOptions(options)
            fetchResult = fetch(components, source, model, options, callback)
            when (fetchResult) {
                is SourceFetchResult -> withContext(source.decoderContext) {
                    // Decoding of raw sources runs in the request's decoderContext, while
                    // already-decoded images skip decoding entirely and carry no disk cache key.
                    decode(fetchResult as SourceFetchResult, components, source, model, options, callback)
                }

                is ImageFetchResult -> ExecuteResult(
                    fetchResult.image,
                    fetchResult.isSampled,
                    fetchResult.dataSource,
                    null,
                )
            }
        } finally {
            // The source of a fetch result is closed whether decoding succeeded or not.
            (fetchResult as? SourceFetchResult)?.source?.let { closeQuietly(it) }
        }

        val transformations = source.transformations
        // Transformations run in their own context only when the request lists at least one.
        // Otherwise the decoded result is returned unchanged.
        val result = if (transformations.isNotEmpty()) {
            withContext(source.transformationContext) {
                applyTransformations(executeResult, source, options, transformations, callback)
            }
        } else {
            executeResult
        }

        (result.image as? BitmapDrawable)?.bitmap?.prepareToDraw()
        return result
    }

    /** Find the first fetcher that accepts the data and fetch it. */
    suspend fun fetch(
        data: ComponentRegistry,
        source: ImageRequest,
        model: Any,
        options: RequestOptions,
        callback: EventListener,
    ): FetchResult {
        var fetchResult: FetchResult? = null
        try {
            var searchIndex = 0
            while (true) {
                val fetcherFactories = data.fetcherFactories
                val size = fetcherFactories.size
                var found: Pair<Fetcher, Int>? = null
                // Skips factories whose registered type does not accept the model's class, as well
                // as factories whose create returns null.
                while (searchIndex < size) {
                    val (factory, type) = fetcherFactories[searchIndex]
                    if (type.isAssignableFrom(model.javaClass)) {
                        val fetcher = factory.create(model, options)
                        if (fetcher != null) {
                            found = fetcher to searchIndex
                            break
                        }
                    }
                    searchIndex++
                }
                if (found == null) {
                    error("Unable to create a fetcher that supports: $model")
                }
                // If the chosen fetcher's fetch() returns null, the search resumes just after that
                // fetcher's index. The same fetcher is never tried twice, and running out of
                // factories throws.
                searchIndex = found.second + 1
                fetchResult = found.first.fetch()
                if (fetchResult != null) {
                    return fetchResult
                }
            }
        } catch (e: Throwable) {
            (fetchResult as? SourceFetchResult)?.source?.let { closeQuietly(it) }
            throw e
        }
    }

    suspend fun runRequest(request: InterceptorChain): Any? = try {
        val source = request.request
        var mappedData = source.data
        val size = request.size
        val eventListener = request.eventListener
        val options = resultFactory.createOptions(source, size)
        val scale = options.scale

        // Replace the data with the output of each mapper that accepts its type.
        val mappers = components.components.mappers
        // Mappers are applied in order to the current data, so each one sees the output of earlier
        // mappers. A mapper that returns null leaves the data unchanged.
        for (index in 0 until mappers.size) {
            val (mapper, type) = mappers[index]
            if (type.isAssignableFrom(mappedData.javaClass)) {
                val mapped = mapper.map(mappedData, options)
                if (mapped != null) {
                    mappedData = mapped
                }
            }
        }

        val cacheKey = pipeline.createCacheKey(source, mappedData, options, eventListener)
        // A null cache key skips the memory-cache lookup, and the request always executes.
        val cacheValue = if (cacheKey != null) {
            pipeline.getCacheValue(source, cacheKey, size, scale)
        } else {
            null
        }
        if (cacheValue != null) {
            pipeline.buildCachedResult(request, source, cacheKey, cacheValue)
        } else {
            withContext(source.executionContext) {
                val result = execute(source, mappedData, options, eventListener)
                pipeline.buildSuccessResult(request, source, cacheKey, result)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        resultFactory.buildErrorResult(request.request, e)
    }
}

/*
 * Holds the state of a landscape cover view and chooses where the cover and thumbnail come from.
 * load must run on the main thread while no load is in progress. It starts a manifest task for
 * non-native ids, or fills the info from LandscapeInfoCollection for native ones. It then picks a
 * cover URI by id kind and hands it to the callbacks. populateLandscapeInfo copies the author,
 * night-view and water flags from a loaded manifest, and onDispose cancels the task and disposes
 * every state holder.
 */
package unnamed

import android.net.Uri

import java.io.File

import rs.core.p

import yo.lib.mp.model.landscape.LandscapeInfo
import yo.lib.mp.model.landscape.LandscapeInfoCollection
import yo.lib.mp.model.landscape.LandscapeManifestLoadTask
import yo.lib.mp.model.landscape.LandscapeServer
import yo.lib.mp.model.landscape.LandscapeViewInfo
import yo.lib.mp.model.landscape.NativeLandscapeIds

class CoverViewModel: ViewModel() {
    /**
     * Each holder is read through value, changed through update and disposed in onDispose.
     */
    val isLoading = Logger2(false)
    @JvmField val isReady = Logger2(false)
    val photoAuthor = Logger2<String?>(null)
    val hasNightView = Logger2(false)
    val hasWater = Logger2(false)

    /**
     * landscapeItem and the three CoverCallback fields must be set before load, or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var landscapeItem: LandscapeViewItem

    lateinit var onLoadCoverForItem: CoverCallback
    lateinit var onLoadCover: CoverCallback
    lateinit var onLoadThumbnail: CoverCallback
    lateinit var nativeLandscapeThumbnailUriFactory: ScriptFunctionDispatcher
    @JvmField var nativeLandscapeCoverUriFactory: ScriptFunctionDispatcher? = null
    var photoUrlCallback: (() -> Unit)? = null
    var onOpenUrl: ((String?) -> Unit)? = null

    /**
     * load creates a task only while this is null, so repeated loads reuse the existing task.
     */
    @JvmField var manifestLoadTask: LandscapeManifestLoadTask? = null
    var manifestRequested = false

    fun load() {
        p("CoverViewModel", "load: $landscapeItem")
        // A second call while loading throws IllegalStateException.
        check(!isLoading.value) { "Already loading" }
        ThreadChecks.assertMainThread()
        setIsLoading(true)
        manifestRequested = false

        if (!LandscapeInfo.isNative(landscapeItem.id)) {
            if (manifestLoadTask == null) {
                val manifestLoadTask = LandscapeManifestLoadTask(landscapeItem.id)
                // The finish listener is added before start() is called.
                manifestLoadTask.onFinishSignal.add(SignalListener(ManifestTaskAction(0, manifestLoadTask, this), 21))
                this.manifestLoadTask = manifestLoadTask
                manifestLoadTask.start()
            }
        } else {
            // When the collection has no entry for the id, nothing is populated.
            LandscapeInfoCollection.getOrNull(landscapeItem.id)?.let{ populateLandscapeInfo(it) }
        }

        val uri: String? =
            if (LandscapeInfo.isRemote(landscapeItem.id)) {
                val url = LandscapeServer.createFileDownloadUri(landscapeItem.id, "photo.jpg")
                val landscapeDirFile = LandscapeServer.getLandscapeDirForRemoteLandscape(landscapeItem.id)

                // checkNotNull throws if the URL has no path segment.
                val fileName = checkNotNull(Uri.parse(url).lastPathSegment)
                val fileUri = landscapeDirFile.path + File.separator + fileName
                CallbackWrapper(PathAction(fileUri, 4))
                "file://$fileUri"
            } else if (LandscapeInfo.isLocal(landscapeItem.id) || LandscapeInfo.isContentUrl(landscapeItem.id)) {
                // For local and content ids the whole item goes to onLoadCoverForItem, and the
                // early return skips the thumbnail and cover callbacks.
                onLoadCoverForItem.invoke(landscapeItem)
                return
            } else if (LandscapeInfo.isNative(landscapeItem.id)) {
                val uri = LandscapeServer.createNativeLandscapeCoverDownloadUri(landscapeItem.nativeLandscapeId)
                uri
            } else null

        if (uri != null) {
            if (LandscapeInfo.isNative(landscapeItem.id)) {
                // A native thumbnail comes from the factory called with the short id.
                val id = NativeLandscapeIds.findShortId(landscapeItem.id)
                val thumbnailUri = nativeLandscapeThumbnailUriFactory.invoke(id) as String?
                onLoadThumbnail.invoke(thumbnailUri)
            } else if (LandscapeInfo.isRemote(landscapeItem.id)) {
                // A remote item without a thumbnail URL passes an empty string.
                onLoadThumbnail.invoke(landscapeItem.thumbnailUrl ?: "")
            }
            onLoadCover.invoke(uri)
        } else {
            // An id that is none of remote, local, content or native ends here.
            throw IllegalStateException("Required value was null.")
        }
    }

    fun populateLandscapeInfo(info: LandscapeInfo) {
        // Without a manifest, none of the state holders is updated.
        if (!info.hasManifest) {
            p("populateLandscapeInfo: manifest NOT loaded")
            return
        }
        val photoAuthor = info.manifest.defaultView.photoAuthor
        this.photoAuthor.update(photoAuthor)
        if (!photoAuthor.isNullOrEmpty()) {
            val photoUrl = info.manifest.defaultView.photoUrl
            // The lambda captures photoUrl now but reads onOpenUrl only when it is invoked, so
            // onOpenUrl may be set later.
            photoUrlCallback = { onOpenUrl?.invoke(photoUrl) }
        }
        // A null result from hasView counts as false.
        this.hasNightView.update(info.manifest.hasView(LandscapeViewInfo.ID_NIGHT) == true)
        this.hasWater.update(info.manifest.defaultView.water != null)
    }

    fun setIsLoading(value: Boolean) {
        // An unchanged value causes neither an update nor a log line.
        if (isLoading.value == value) return
        isLoading.update(value)
        p("CoverViewModel", "setIsLoading: $value")
    }

    override fun onDispose() {
        // The listener is removed before the task is cancelled.
        manifestLoadTask?.let {
            it.onFinishSignal.remove()
            it.cancel()
        }
        manifestLoadTask = null
        isLoading.dispose()
        isReady.dispose()
        photoAuthor.dispose()
        hasNightView.dispose()
        hasWater.dispose()
    }
}

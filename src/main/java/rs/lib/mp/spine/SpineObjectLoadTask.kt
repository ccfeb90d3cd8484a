package rs.lib.mp.spine

import rs.lib.android.RsAndroidNativeSpine
import unnamed.ImageLoadTask

/**
 * Loads a [SpineObject]'s atlas and skeleton files into the runtime: on success the object has its
 * skeleton handle, its skeleton, state and state data pointers, its texture and isLoaded. The object's
 * renderer, atlasPath and skeletonPaths must be set before the task starts.
 */
class SpineObjectLoadTask(val spineObject: SpineObject) : ImageLoadTask() {

    override fun doStart() {
        val spine = spineObject
        if (spine.isDisposed) {
            cancel()
            return
        }
        val rendererHash = spine.renderer!!.hashCode()
        val handles = longArrayOf(0, 0, 0)
        val handle = RsAndroidNativeSpine.instance.loadSkeleton(rendererHash, spine.atlasPath, spine.skeletonPaths, handles)
        spine.spineManager.spineObjectRepo.addTask(spine.atlasSkeletonsHash, this)
        spine.skeletonHandle = handle
        spine.skeleton.setCptr(handles[0])
        spine.state.setCptr(handles[1])
        spine.stateData.setCptr(handles[2])
        // The atlas page's art is missing: a placeholder, as TextureAtlas makes for its regions.
        spine.texture = unnamed.RippleTexture(spine.atlasPath, null, unnamed.TextureAtlas.REGION_SIZE, unnamed.TextureAtlas.REGION_SIZE, 4, 0, 0)
        spine.isLoaded = true
        done()
    }
}

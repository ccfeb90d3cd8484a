package rs.lib.mp.spine

import rs.lib.android.RsAndroidNativeSpine
import unnamed.ImageLoadTask

/**
 * Loads a [SpineObject]'s atlas and skeleton files into the runtime: on success the object has its
 * skeleton handle, its skeleton, state and state data pointers, and isLoaded. The object's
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
        spine.isLoaded = true
        done()
    }
}

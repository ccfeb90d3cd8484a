package rs.lib.mp.spine

import unnamed.Renderer

/**
 * The Spine objects of one renderer: the renderer they draw with and the repository of their
 * loads, keyed by [SpineObject.atlasSkeletonsHash].
 */
class RsSpineManager(val renderer: Renderer) {
    val spineObjectRepo = SpineObjectRepo()

    fun dispose() {
        spineObjectRepo.clear()
    }

    /** The load tasks of the live Spine objects, several per key when objects share files. */
    class SpineObjectRepo {
        private val tasks = HashMap<String, ArrayList<SpineObjectLoadTask>>()

        @Synchronized
        fun addTask(hash: String, task: SpineObjectLoadTask) {
            tasks.getOrPut(hash) { ArrayList() }.add(task)
        }

        /** Drops one load of the key: a Spine object made from it is disposed. */
        @Synchronized
        fun removeTask(hash: String) {
            val list = tasks[hash] ?: return
            if (list.isNotEmpty()) list.removeAt(0)
            if (list.isEmpty()) tasks.remove(hash)
        }

        @Synchronized
        fun clear() {
            tasks.clear()
        }
    }
}

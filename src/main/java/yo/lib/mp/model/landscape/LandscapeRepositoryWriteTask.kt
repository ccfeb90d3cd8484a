// The repository's write task on a collection change (DispatchLambda 27): hands the changed landscapes to its callback.
package yo.lib.mp.model.landscape

import unnamed.WriteCallback
import unnamed.RepoTaskStep

object `LandscapeRepository$handleCollectionChange$writeTask$1` {
    @JvmStatic
    fun runTask(infos: List<LandscapeInfo>, callback: WriteCallback, step: RepoTaskStep): Any? = callback.write(infos, step)
}

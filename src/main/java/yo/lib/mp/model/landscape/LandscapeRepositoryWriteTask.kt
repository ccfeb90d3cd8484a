// The repository's write task on a collection change (DispatchLambda 27): hands the changed landscapes to its callback.
package yo.lib.mp.model.landscape

import unnamed.WriteCallback
import unnamed.pm5

object `LandscapeRepository$handleCollectionChange$writeTask$1` {
    @JvmStatic
    fun runTask(infos: List<LandscapeInfo>, callback: WriteCallback, step: pm5): Any? = callback.write(infos, step)
}

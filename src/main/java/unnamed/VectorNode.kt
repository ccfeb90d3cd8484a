package unnamed

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.toPath

/** A node of a vector image's tree (Compose's VNode): it draws itself into a scope. */
abstract class VectorNode {
    abstract fun draw(scope: RenderScope)
}

/** Where a vector image's paths are drawn (a draw scope): a path filled (style null) or stroked, with a brush at alpha. */
fun interface RenderScope {
    fun drawPath(path: PathWrapper, brush: Colors, alpha: Float, style: StrokeStyle?)
}

/** How a path is stroked (Compose's Stroke): its width, cap, miter limit and join; mask bit 4 leaves out the path effect. */
class StrokeStyle(
    @JvmField val width: Float,
    @JvmField val cap: Int,
    @JvmField val miter: Float,
    @JvmField val join: Int,
    defaults: Int,
)

object Paths {
    /** A new, empty path. */
    @JvmStatic
    fun create(): PathWrapper = PathWrapper(android.graphics.Path())
}

object VectorDefaults {
    /** A path's fill type unless it says otherwise: non-zero (0), as Compose's DefaultFillType. */
    @JvmField
    val defaultFillType = 0
}

/** A path measure over the tree's paths (Compose's AndroidPathMeasure). */
class PathMeasureWrapper(@JvmField val measure: PathMeasure) {
    /** Writes the part of the measured path from start to stop into destination, starting it with a move. */
    fun getSegment(start: Float, stop: Float, destination: PathWrapper): Boolean =
        measure.getSegment(start, stop, destination.path, true)
}

object Initializers {
    /** Makes the path measure a vector path keeps, on first use. */
    @JvmField
    val PATH_MEASURE: () -> PathMeasureWrapper = { PathMeasureWrapper(PathMeasure()) }
}

object PathParser {
    /** Draws the path nodes into target, which it rewinds first, keeping its fill type (ui-graphics' List<PathNode>.toPath). */
    @JvmStatic
    fun toPath(nodes: List<*>, target: PathWrapper) {
        @Suppress("UNCHECKED_CAST")
        (nodes as List<PathNode>).toPath(AndroidPath(target.path))
    }
}

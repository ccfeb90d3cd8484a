package unnamed

/**
 * A cubic Bezier easing from (0, 0) to (1, 1) through the control points (a, b) and (c, d):
 * transform gives the curve's y at x = fraction. DEFAULT is the predictive-back gesture's easing.
 */
class ProgressEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) {
    private fun bezier(p1: Float, p2: Float, t: Float): Float {
        val u = 1f - t
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
    }

    fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction.coerceIn(0f, 1f)
        }
        // x(t) rises with t: bisection finds the t whose x is fraction.
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(30) {
            t = (low + high) / 2f
            if (bezier(a, c, t) < fraction) low = t else high = t
        }
        return bezier(b, d, t)
    }

    companion object {
        @JvmField
        val DEFAULT = ProgressEasing(0.1f, 0.1f, 0f, 1f)
    }
}

package unnamed

/** A gait whose speed follows its animation's progress (speedByFrameFun). */
class JSpeedTrack(name: String, val kind: Int) : Gait(name) {
    var speedByFrameFun: ((Float) -> Float)? = null
}

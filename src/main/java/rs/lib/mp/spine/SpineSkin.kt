package rs.lib.mp.spine

/**
 * A skin of a skeleton, found by name with [SpineSkeleton.findSkin]; composite skins are built
 * from such skins.
 */
class SpineSkin(val name: String) {
    override fun toString(): String = "SpineSkin($name)"
}

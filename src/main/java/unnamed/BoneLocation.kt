package unnamed

/** Where the UFO's bone lies: x in the world, on the arena level of that kind. */
class BoneLocation(val x: Float, val kind: ArenaKind)

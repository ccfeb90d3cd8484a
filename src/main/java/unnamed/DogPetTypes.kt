package unnamed

// The types DogPet names, under the names it reads them by.

typealias ScriptContext = PoseType
typealias ScriptHost = Script

/** No arena level kind. */
val NO_ARENA_KIND: ArenaKind? = null

/** The multiplier part (first four values) of a colour transform; none: white. */
fun FloatArray?.multiplier(): Vec4 = if (this == null) Vec4(1.0f) else Vec4(floatArrayOf(this[0], this[1], this[2], this[3]))

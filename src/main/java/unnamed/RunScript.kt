package unnamed

/** The actor runs across the arena in the given gait for distance units (NaN: out of view). */
class RunScript(val gait: String) : ScriptArenaActor("run") {
    var distance = Float.NaN

    constructor() : this("run")
}

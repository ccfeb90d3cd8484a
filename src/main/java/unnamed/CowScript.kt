package unnamed

/** The cow's scene with the given id (kind 1: a test run). */
class CowScript(id: String, val kind: Int) : ScriptArenaActor(id)

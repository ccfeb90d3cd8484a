package unnamed

// What ArenaActionHandler (grandma's milking and knitting) calls.

/** ArenaActionHandler's sequence: an ActionScript whose added steps run in turn (the Int is Kotlin's defaults mask). */
fun SequenceScript(mask: Int): ActionScript = ActionScript(null, "sequence")

/** ArenaActionHandler's scene script: the actor plays the scene's start side (the Int is Kotlin's defaults mask). */
fun SceneScript(scene: SceneBase, mask: Int): ActionScript = ActionScript(null, "scene").also { it.add(scene.joinSide(true), null) }

/** A script that hands itself to its callback when it starts (ArenaActionHandler's knitting). */
class CallbackScript(val callback: Callback2) : ActionScript(null, "callback") {
    override fun onStart() {
        super.onStart()
        callback.invoke(this)
    }
}

/** ArenaActionHandler's script callbacks by kind; 7 (the knitting's) hands the script back. */
fun ScriptCallback(kind: Int, flag: Byte): Callback2 = Callback2 { it }

/** The cow stands still for its duration (mode 1), then finishes (ArenaActionHandler runs it on the cow before milking). */
class CowMonstropedia : ScriptArenaActor("cow_stand") {
    var mode = 0
    private var duration = 0L

    fun setDuration(ms: Long) {
        duration = ms
    }

    override fun onStart() {
        super.onStart()
        waitFor(duration)
    }
}

/** Grandma's yard: where the cow is milked (the cow's milking X, 100 behind the cow's Z). */
class GrandmaYard(arena: VillageArena) {
    val milkingPlace = Place(Vec3(MILKING_X, 0f, arena.getCow().getWorldZ() + 100f))

    class Place(val position: Vec3)
}

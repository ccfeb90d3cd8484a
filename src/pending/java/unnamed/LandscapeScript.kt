package unnamed

import yo.lib.mp.gl.landscape.actor.LandscapeActor

/** An arena actor's script of the landscape: actor() is its actor, onEnd() runs once it has finished. */
open class LandscapeScript(id: String) : ScriptArenaActor(id) {
    constructor() : this("landscape")

    fun actor(): LandscapeActor = getActor()

    open fun onEnd() {
    }

    override fun onFinish() {
        super.onFinish()
        onEnd()
    }
}

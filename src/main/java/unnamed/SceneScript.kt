package unnamed

/** Runs one step of a scene as this actor's script, and ends after it; locationId names the scene's place. */
open class SceneScript(@JvmField val step: Script) : ScriptArenaActor("scene") {
    @JvmField var locationId: String? = null

    override fun onStart() {
        super.onStart()
        startSubScript(step) { finish() }
    }
}

/** A scene's step for one of its actors (kind 1: the owner's part): the scene's clip. */
open class SceneStepAction(@JvmField val scene: PairScene, @JvmField val kind: Int) : ScriptArenaActor("dog_eats_sausage") {
    override fun onBegin() {
        ScriptArenaActor.queueCommand(this, id, 6)
        advance()
    }
}

/** The grandpa's step of DogStickPlayScript (kind 1) is the scene's other side. */
fun SceneStepAction(scene: DogStickPlayScript, kind: Int): Script = scene.joinSide(kind != 1)

package unnamed

/** One actor's part in a PairScene; holder is the switchboard that started it (mode: its flags). */
open class PairSceneScript(id: String, @JvmField val scene: PairScene, @JvmField val holder: MultiRoleHolder?, mode: Int) : ScriptArenaActor(id) {
    init {
        flags = mode
    }

    /** Its part: the scene's clip. */
    override fun onBegin() {
        ScriptArenaActor.queueCommand(this, id, 6)
        advance()
    }

    /** Played to its end, the dog goes back to its kennel life. */
    override fun onFinish() {
        super.onFinish()
        if (!cancelled) {
            (actor as? DogPet)?.runScript(KennelLifeScript())
        }
    }
}

class DogSausageScript(scene: PairScene, holder: MultiRoleHolder, mode: Int) : PairSceneScript("dog_eats_sausage", scene, holder, mode)
class DogSausageWalkScript(scene: PairScene, holder: MultiRoleHolder, mode: Int) : PairSceneScript("dog_eats_sausage", scene, holder, mode)

/**
 * The dog's side of DogStickPlayScript (the scene's start side); the scene waits for it. Each round
 * it plays is logged; when it has played its part, or the scene is cut short, the dog goes back to its kennel life.
 */
class DogStickScript(private val stickScene: DogStickPlayScript, @JvmField val holder: MultiRoleHolder, mode: Int) : SceneSideScript(stickScene, true) {
    init {
        flags = mode
        stickScene.sidesRunning++
        // A side of the scene: the scene cut short cuts it short too (SceneBase.onCancel).
        stickScene.sides.add(this)
    }

    override fun updateScene() {
        val step = stickScene.step
        super.updateScene()
        if (step > 0 && stickScene.step != step) {
            rs.core.MpLoggerKt.log("dog_stick: round " + (step / 2 + 1) + ": " + stickScene.state +
                (if (stickScene.forcedRelease) ", forced release" else "") + (if (stickScene.petting) ", petting" else "") +
                (if (stickScene.stickFailed) ", stick failed" else "") + (if (stickScene.extended) ", last" else ""))
        }
    }

    override fun onFinish() {
        super.onFinish()
        // Cut short by another script of the dog's, that one goes on; else (played out, or its scene
        // cut short) the dog goes back to its kennel life.
        if (!cancelled || actor.getCurrentScript() == null) {
            (actor as DogPet).runScript(KennelLifeScript())
        }
    }
}

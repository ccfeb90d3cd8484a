package unnamed

/** One actor's part in a PairScene; holder is the switchboard that started it (mode: its flags). */
open class PairSceneScript(id: String, @JvmField val scene: PairScene, @JvmField val holder: MultiRoleHolder?, mode: Int) : ScriptArenaActor(id) {
    init {
        flags = mode
    }
}

class DogSausageScript(scene: PairScene, holder: MultiRoleHolder, mode: Int) : PairSceneScript("dog_eats_sausage", scene, holder, mode)
class DogSausageWalkScript(scene: PairScene, holder: MultiRoleHolder, mode: Int) : PairSceneScript("dog_eats_sausage", scene, holder, mode)
class DogStickScript(scene: PairScene, holder: MultiRoleHolder, mode: Int) : PairSceneScript("play_dog_stick", scene, holder, mode)

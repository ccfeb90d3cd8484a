package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** A scene of two actors that meet; direction (1 or 2) is the way the first one faces. */
open class PairScene(@JvmField val first: BowlObject, @JvmField val second: BowlObject) {
    @JvmField var direction = 1
    @JvmField var started = false
    /** The numbered places of the scene's arena (its nav mesh), read when asked. */
    @JvmField val locations = java.util.function.Supplier<NavMesh> { first.arena.landscapeHelper.navMesh }

    open fun setup() {
        direction = if (GameGlobals.random.nextBoolean()) 1 else 2
        first.setDirection(direction)
    }

    fun start() {
        started = true
    }
}

class DogSausageScene(owner: BowlObject, dog: BowlObject) : PairScene(owner, dog)
class DogSausageWalkScene(owner: BowlObject, dog: BowlObject) : PairScene(owner, dog)

/** dog_play's scene (ArenaScriptAction2 16) is DogStickPlayScript. */
typealias DogStickScene = DogStickPlayScript

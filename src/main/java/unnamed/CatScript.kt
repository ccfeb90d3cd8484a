package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * A cat's script: owner is the cat (or the script id); play() runs when it starts. follow() makes
 * the cat walk after its owner, jump() opens with a jump.
 */
open class CatScript(owner: Any?) : ScriptArenaActor(owner as? String ?: "cat") {
    @JvmField var following = false
    @JvmField var jumping = false

    init {
        if (owner is BowlObject) actor = owner
    }

    /** A pose script: the actor takes the pose (null: its stand) with the given flags. */
    constructor(pose: Any?, mode: Int) : this(pose) {
        flags = mode
    }

    fun getStage(): VillageArena = (actor as BowlObject).village

    open fun play() {
    }

    override fun onStart() {
        super.onStart()
        play()
    }

    fun follow() {
        following = true
    }

    fun jump() {
        jumping = true
    }
}

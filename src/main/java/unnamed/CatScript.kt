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
        this.pose = pose as? PoseType ?: PoseType.STAND
    }

    /** The pose of a pose script; null: not one. */
    var pose: PoseType? = null

    fun getStage(): VillageArena = (actor as BowlObject).village

    open fun play() {
    }

    override fun onStart() {
        super.onStart()
        val pose = pose
        if (pose != null) {
            // A pose script ends once its actor has taken the pose.
            (getActor() as SpineCharacter).setPose(pose)
            startQueue()
            return
        }
        play()
    }

    fun follow() {
        following = true
    }

    fun jump() {
        jumping = true
    }
}

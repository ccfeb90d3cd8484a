package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * A cat's script: owner is the cat (or the script id); play() runs when it starts. follow() makes
 * the cat walk after its owner (ufo_cat's cat, its own owner, back on the road: off out of view at
 * the nearer edge), jump() opens with a jump.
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

    /** The cat's activity (CatActivityScript): busy while an encounter (the fight) goes on. */
    @JvmField var isBusy = false
    private var encounter = false

    /** The cat this activity moves. */
    fun requireLandscapeContext(): BowlObject = getActor() as BowlObject

    /** The other cat of an encounter: the arena's cat2. */
    fun secondCat(): CatCharacter = requireLandscapeContext().arena.cat2

    /** Start option 1: the cat meets the second cat at once (the jump opening), no waiting. */
    fun hasStartOption(option: Int) = option == 1 && jumping

    fun startChild(script: Script, onFinish: ActionHandler?) = runSubScript(script, onFinish)

    /** The commands queued on the activity. */
    fun commandStack() = CommandStack(getQueue())

    /** The cat meets the second cat and they fight (CatFightAction kind 2). */
    fun beginEncounter() {
        isBusy = true
        encounter = true
        CatFightAction(this, 2).invoke(this)
    }

    /** The cat leaves its spot: it walks off out of view at the nearer edge. */
    fun leaveSpot() {
        (getActor() as CatCharacter).selectActivity(-1)
        startChild(ScriptGoCommand(nearEdge()), null)
    }

    /** Nothing follows the current step: the activity ends once it is done. */
    fun scheduleNext() {
        encounter = true
    }

    /** Once the encounter is over, the activity ends and the cat goes back to its life. */
    override fun onUpdate() {
        if (encounter && running) {
            isBusy = false
            finish()
        } else if (running && activityStep == 0) {
            activityStep = 1
            CatFightAction(this, 1).invoke(this)
        } else if (running && activityStep == -1 && !jumping && pose == null) {
            // A cat script with steps of its own (GoHomeScript's walk home, the follow walk) ends once they are done.
            finish()
        } else {
            super.onUpdate()
        }
    }

    /**
     * The cat's own activity ("cat" action, and "test_cat" as "cat_test"): it idles (or meets the
     * second cat), then takes a spot and walks off or leaves. A pose, follow or jump script is not one.
     */
    @JvmField var activity = true
    /** -1: no activity runs (a pose, follow, jump or overriding script); 0: idling; 1: leaving. */
    private var activityStep = -1

    open fun play() {
        if (jumping) {
            beginEncounter()
        } else if (activity && !following) {
            activityStep = 0
            val cat = getActor() as BowlObject
            if (!cat.spawned && cat.arena.getProjection().isOnStage) {
                cat.setLocation(ArenaKind.GRASS)
                ActorLifeScript.placeInZone(cat)
                cat.setSpawned(true)
            }
            CatFightAction(this, 0).invoke(this)
        } else if (following) {
            val cat = getActor() as BowlObject
            cat.setSpawned(true)
            startChild(ScriptGoCommand(nearEdge()), null)
        }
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

/** The commands of a script's queue. */
class CommandStack(@JvmField val commands: List<*>)

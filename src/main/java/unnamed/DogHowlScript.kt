/*
 * Runs one of several dog scenes, picked by kind, through the landscape script hooks. runScene
 * queues animation, pose, item and move commands for the chosen kind, most often adds a step
 * callback and then calls advance. onEnd tidies up after kinds 3 and 7, and tryStandUp and
 * getPhaseValue change the base behavior for some kinds. The name given to the base class depends
 * on the constructor: kind 7 gets "ScriptKennelIn", other ints get "dog_howl", and the String
 * constructor fixes kind 6.
 */
package unnamed

import kotlin.random.Random
import kotlin.random.nextLong

class DogHowlScript : LandscapeScript {
    val kind: Int

    constructor(kind: Int) : super(if (kind == 7) "ScriptKennelIn" else "dog_howl") {
        this.kind = kind
    }

    /**
     * The name-only constructor always produces kind 6, the lie-down-in-kennel scene.
     */
    constructor(name: String) : super(name) {
        kind = 6
    }

    /**
     * Calls the base no-argument constructor, so no script name is passed up.
     */
    constructor(kind: Int, flag: Boolean) : super() {
        this.kind = kind
    }

    /**
     * The default instance is kind 0, the random howl.
     */
    constructor() : this(0, false)

    /**
     * Kind 3 clears the mouth state set up by the eating animation queued in runScene, and kind 7
     * hands the dog a kennel life script so it carries on after entering.
     */
    override fun onEnd() {
        when (kind) {
            3 -> {
                val dogPet = actor() as DogPet
                dogPet.mouthState = MouthState.NONE
            }
            7 -> {
                val dogPet = actor() as DogPet
                val script = KennelLifeScript()
                dogPet.runScript(script)
            }
        }
    }

    override fun runScene() {
        when (kind) {
            0 -> {
                // Picks one of the three howl ids in sounds uniformly at random.
                val id = sounds.random()
                Script.enqueueScript(this, AnimationCommand(this, id))
                advance()
            }
            1 -> {
                setPose(PoseType.STAND)
                Script.enqueueScript(this, HoldItemCommand("", 0))
                Script.enqueueScript(this, PlayAnimationCommand("scene/digs/bone_end"))
                enqueueCallback(DogScriptStep(this, 9))
                advance()
            }
            2 -> {
                val rnd = Random
                // About one run in five picks one of two back variants through AudioNameResolver
                // and ends there. Otherwise a coin flip chooses the start animation, which is
                // followed by a looping idle and the held bone.
                if (rnd.nextFloat() < 0.2f) {
                    val endSound = checkNotNull(AudioNameResolver.pick(arrayOf("scene/digs/bone_start_happy_back_lick", "scene/digs/bone_start_happy_back_sniff"))) as String
                    Script.enqueueScript(this, PlayAnimationCommand(endSound))
                    advance()
                } else {
                    val endSound = if (rnd.nextBoolean()) "scene/digs/bone_start" else "scene/digs/bone_start_happy"
                    Script.enqueueScript(this, PlayAnimationCommand(endSound))
                    val idle = IdleCommand("idle/default", 2)
                    idle.loop = true
                    Script.enqueueScript(this, idle)
                    Script.enqueueScript(this, HoldItemCommand("bone_1", 0))
                    enqueueCallback(DogScriptStep(this, 10))
                    advance()
                }
            }
            3 -> {
                setPose(PoseType.STAND)
                Script.enqueueScript(this, HoldItemCommand("", 0))
                ScriptArenaActor.queueCommandNoTimeout(this, "grandpa/eat/eat_one_sosiska")
                enqueueCallback(DogScriptStep(this, 13))
                advance()
            }
            4 -> {
                setPose(PoseType.SIT)
                Script.enqueueScript(this, SitIdleCommand(this, false))
            }
            // Places the dog at the path's first point facing direction 2, starts a go sub-script
            // with stop enabled, then waits 1000 ms before advancing.
            5 -> {
                resetState()
                val dogPet = actor() as DogPet
                dogPet.worldPositionXZ = path().pointAt(0)
                val dogPet2 = actor() as DogPet
                dogPet2.direction = 2
                val script = ScriptGoCommand(1)
                script.withStop = true
                startSubScript(script, null)
                waitFor(1000L)
                advance()
            }
            6 -> {
                val dogPet = actor() as DogPet
                GaitActor.resetTrack(dogPet, 1, 2)
                val pose = PoseType.LIE
                Script.enqueueScript(this, PoseCommand(pose, 1))
                ScriptArenaActor.queueCommand(this, "kennel/inside/end", 6)
                enqueueCallback(KennelScriptStep(this, 10))
                advance()
            }
            else -> {
                // Kind 7 and any unlisted kind pick the left entry animation when the direction is
                // 2 and the right one otherwise, forcing Z while it moves.
                val dogPet = actor() as DogPet
                val direction = dogPet.direction
                val commandId = if (direction == 2) "kennel/in_left" else "kennel/in_right"
                val command = AnimationMoveCommand(commandId, 6)
                command.forceZ = true
                Script.enqueueScript(this, command)
                enqueueCallback(KennelScriptStep(this, 11))
                ScriptArenaActor.queueCommand(this, "kennel/in_2", 6)
                advance()
            }
        }
    }

    override fun tryStandUp() {
        when (kind) {
            // With "music_play" on, the dog waits a random 0 to 5000 ms, inclusive, and then
            // starts a kind 0 howl sub-script. Otherwise it stands up from sitting.
            4 -> {
                val dir = landscapeState()
                val hasSound = dir.isOn("music_play")
                if (hasSound) {
                    val delay = random().nextLong(0L..5000L)
                    waitFor(delay)
                    val script = DogHowlScript(0)
                    startSubScript(script, null)
                } else {
                    ScriptArenaActor.queueCommandNoTimeout(this, "pose_change/sit_to_stand")
                    advance()
                }
            }
            // Kind 5 deliberately skips standing up altogether.
            5 -> {}
            else -> super.tryStandUp()
        }
    }

    override fun getPhaseValue(phase: String, phaseId: String): Float {
        when (kind) {
            // Kinds 1 to 3 report a phase value of 0 whatever phase is asked for.
            1, 2, 3 -> return 0f
            else -> return super.getPhaseValue(phase, phaseId)
        }
    }

    companion object {
        val sounds = arrayOf("sit/howls_1", "sit/howls_2", "sit/howls_3")
    }
}

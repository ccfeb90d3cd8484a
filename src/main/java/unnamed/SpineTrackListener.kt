/*
 * Implements a Spine animation track whose attach, start, name, think, update and event hooks
 * change with an integer case index set by the constructor. Each constructor stores the object
 * that the hooks cast the payload to. Some constructors fix the index, and two take it from the
 * caller, which must pick an index whose cast matches the runtime type of the scene passed in. Any
 * hook with no branch for the current index falls back to the base track behaviour. Most event
 * branches react only to events on track 5 and map event names to sounds or state changes.
 */
package unnamed

import rs.lib.mp.spine.SpineObject

/**
 * Spine track whose callbacks depend on [caseIndex]; [payload] holds the owning script or name.
 */
class SpineTrackListener : SpineTrackBase {
    val caseIndex: Int
    val payload: Any?

    constructor(gc: CanEvent, animationName: String, p3: Int) : super(gc.animations.animationNameFor(p3, animationName), 6) {
        this.caseIndex = 0
        this.payload = gc
    }

    constructor(vi: DelayedScript, animationName: String) : super(animationName, 6) {
        this.caseIndex = 1
        this.payload = "howl"
        // Index 1 reports howl as its name and routes its track events to a howl listener bound to
        // this track and the delayed script.
        this.eventListener = DogHowlListener(this, vi, 0)
    }

    constructor(animationName: String, loop: Boolean, interruptible: Boolean, scene: ScriptArenaActor, p5: Int) : super(animationName, loop, interruptible) {
        // The caller picks the index, so the payload's actual type must match the type that branch
        // casts to, for example ClapActor for index 2.
        this.caseIndex = p5
        this.payload = scene
    }

    constructor(squirrel: WateringCanActor) : super("watering_can/idle", 6) {
        this.caseIndex = 4
        this.payload = squirrel
    }

    constructor(scene: ScriptArenaActor, animationName: String, p4: Int) : super(animationName, 6) {
        this.caseIndex = p4
        this.payload = scene
    }

    constructor(vl: AlienScript) : super("abduction/grandpa/alien_full_k2", 6) {
        this.caseIndex = 5
        this.payload = vl
    }

    /** The UFO's half of grandpa's abduction after it came in over him (UfoSequence 0). */
    constructor(scene: GrandpaScenario) : super("abduction/grandpa/alien_full_k2", 6) {
        this.caseIndex = 12
        this.payload = scene
    }

    constructor(ok: GrandmaSwimmingScene, animationName: String) : super(animationName, 6) {
        this.caseIndex = 3
        this.payload = ok
    }

    constructor(kq: EventSoundActor, animationName: String) : super(animationName, 6) {
        this.caseIndex = 8
        this.payload = kq
    }

    /** The UFO's clip in a cat's abduction (UfoAbductionActor); listener gets its track events. */
    constructor(actor: UfoAbductionActor, animationName: String, listener: Function1<Any?, Any?>?) : super(animationName, 6) {
        this.caseIndex = 13
        this.payload = actor
        this.eventListener = listener
    }

    constructor(xr: HidingActor, animationName: String) : super(animationName, 6) {
        this.caseIndex = 11
        this.payload = xr
    }

    override fun onAttach() {
        when (this.caseIndex) {
            9 -> {
                val squirrel = this.payload as TrickActor
                // Index 9 blanks both score attachments when attached; onStart later fills them
                // with the current scores.
                squirrel.scoreboard().spineObject.setAttachment("score_right", "")
                val scoreSpine = squirrel.scoreboard().spineObject
                scoreSpine.setAttachment("score_left", "")
            }
            10 -> {
                val track = this.payload as FlyThroughAction
                // A fire scene still in phase 2 is put back to phase 0 when this track attaches;
                // other phases stay as they are.
                if ((track.actor() as FireScene).phase == 2) {
                    val fireScene = track.actor() as FireScene
                    fireScene.phase = 0
                }
            }
        }
    }

    override fun onStart() {
        when (this.caseIndex) {
            4 -> {
                val squirrel = this.payload as WateringCanActor
                // Plays the watering can sound from the landscape's sound pool each time the track
                // starts.
                GaitSounds.playSound(squirrel.sounds(), squirrel.landscape().soundPool().find("village/grandma_watering_can"), 1.0f, 2)
            }
            9 -> {
                val squirrel = this.payload as TrickActor
                val scoreSpine: SpineObject = squirrel.scoreboard().spineObject
                val scoreAttachments = TrickActor.scoreAttachments
                val rightScore = squirrel.rightScore
                // Each score is used as an index into the score attachment table, so a score
                // outside the table's range throws here.
                scoreSpine.setAttachment("score_right", scoreAttachments[rightScore])
                val leftScoreSpine = squirrel.scoreboard().spineObject
                val leftScore = squirrel.leftScore
                leftScoreSpine.setAttachment("score_left", scoreAttachments[leftScore])
            }
            10 -> {
                val track = this.payload as FlyThroughAction
                val fireScene = track.actor() as FireScene
                // Also starts a looping track animation on Spine track 1 of the fire scene,
                // alongside this track.
                GaitActor.playAnimationOnTrack(fireScene, 1, "track", true, false, 0f, 0f, 248)
            }
        }
    }

    override fun getName(): String {
        return when (this.caseIndex) {
            1 -> this.payload as String
            else -> super.getName()
        }
    }

    override fun onThink() {
        if (this.caseIndex == 5) {
            val vl = this.payload as AlienScript
            // With no track entry, the failure is reported and the hook returns without moving the
            // falling actor.
            val trunk = this.trackEntry ?: run {
                Errors.fail("Required value was null.")
                return
            }
            val f1 = trunk.getCurrentFrame()
            val cfd3 = f1 / 17f
            val f2 = cfd3.coerceIn(0f, 1f)
            // The falling actor drops from 1000 units above the actor's worldZ to level with it
            // over the first 17 frames. At frame 8.5 the fraction is 0.5, so it sits 500 above;
            // from frame 17 on, the fraction is clamped to 1 and the offset stays at zero.
            vl.fallingActor().worldZ = (1f - f2) * 1000f + (vl.actor() as MovingActor).worldZ
        }
    }

    override fun onUpdate(p1: Float) {
        when (this.caseIndex) {
            0 -> { run {
                val trunk = this.trackEntry ?: run {
                    Errors.fail("Required value was null.")
                    return
                }
                // A completed entry counts as fully progressed, even if its normalized time is not
                // exactly 1.
                val d = if (trunk.isComplete()) 1f else trunk.getTrackTimeNormalized()
                val event = this.payload as CanEvent
                // Any animation other than start plays the fraction in reverse. For example,
                // progress 0.25 gives a fraction of 0.75.
                val animation = if (animationName() != "start") 1f - d else d
                event.animatedActor.setFraction(animation)
                super.onUpdate(p1)
            } }
            1 -> { run {
                val trunk = this.trackEntry ?: run {
                    Errors.fail("Required value was null.")
                    return
                }
                // Index 1 advances its entry through advanceTrack and does not call the base
                // update.
                this.advanceTrack(trunk, p1, TrackLambda(10))
            } }
            else -> { super.onUpdate(p1) }
        }
    }

    override fun onEvent(track: Int, dispose: String) {
        when (this.caseIndex) {
            2 -> { run {
                if (dispose == "clap") {
                    val clapActor = this.payload as ClapActor
                    // Index 2 plays a random clap sound on every clap event, whatever the track.
                    GaitSounds.playNamedSound(clapActor.sounds(), ClapScript.clapSounds.random(), 0.4f, 2)
                }
            } }
            3 -> { run {
                if (track != 5) {
                    return
                }
                val actor = this.payload as GrandmaSwimmingScene
                // Event names missing from the swim sound table are ignored; the steel jump sound
                // is passed 2f instead of 1f.
                val name = GrandmaSwimmingScene.SWIM_SOUNDS[dispose] as String? ?: run {
                    return
                }
                val isSteelJump = name == "village/steel_jump"
                GaitSounds.playSound(actor.sounds(), actor.landscape().soundPool().find(name), if (isSteelJump) 2f else 1f, 2)
            } }
            5 -> { run {
                if (dispose != "fall_out") {
                    return
                }
                val alienScript = this.payload as AlienScript
                // On fall_out, the alien is halted and then placed at the actor's X position, one
                // unit in front in Z, facing direction 1, before its go script starts.
                alienScript.alien().halt()
                run {
                    alienScript.alien().direction = 1
                    alienScript.alien().worldX = (alienScript.actor() as MovingActor).worldX
                    alienScript.alien().worldZ = (alienScript.actor() as MovingActor).worldZ + 1.0f
                    alienScript.alien().runScript(GoScript("alien"))
                    val alienActor = alienScript.actor() as MovingActor
                    alienActor.isVisible = true
                    val turnedActor = alienScript.actor() as MovingActor
                    turnedActor.direction = 1
                    // The queued actions and sounds play in the order they are queued here, ending
                    // with the UFO call.
                    alienScript.queueAction("fail")
                    alienScript.queueAction("drink")
                    alienScript.queueAction("talk")
                    alienScript.queueAction("drink")
                    alienScript.queueAction("talk")
                    alienScript.queueAction("call_ufo")
                    ScriptArenaActor.queueSound(alienScript, "alien/final", 6)
                    ScriptArenaActor.queueSound(alienScript, "alien/abduction", 6)
                    ScriptArenaActor.queueSound(alienScript, "alien/final2", 6)
                    val goScript = alienScript.alien().script as GoScript
                    // The abduction child script plays the final scene's abduction track once,
                    // with an offset of -500.
                    goScript.addChildScript(AbductionScript("abduction").apply(){ this.sceneName = "final"; this.trackName = "abduction"; this.isLooping = false; this.offset = -500f }, null)
                    val callbackScript = alienScript.alien().script as GoScript
                    callbackScript.enqueueCallback(AlienCallback(alienScript, 3))
                    // The alien's go script gets a callback bound to this alien script, and the
                    // script is completed right after queuing, without waiting for the queue to
                    // play.
                    alienScript.complete()
                }
            } }
            6 -> { run {
                if (track != 5) {
                    return
                }
                val actor = this.payload as RoaringTailActor
                when (dispose) {
                    "splash" -> {
                        // Each named event plays its own sound; any event name not listed plays
                        // nothing.
                        GaitSounds.playNamedSound(actor.sounds(), "village/tail_submerge", 4f, 2)
                    }
                    "plop" -> {
                        val sounds = actor.sounds()
                        val stay = RoaringTailActor.plopSounds.random()
                        GaitSounds.playNamedSound(sounds, stay, 1f, 2)
                    }
                    "roar" -> {
                        GaitSounds.playNamedSound(actor.sounds(), "village/roar", 2f, 2)
                    }
                }
            } }
            7 -> { run {
                if (track != 5) {
                    return
                }
                val deplete = this.payload as TailActor
                // Same as index 6, except that there is no roar sound.
                when (dispose) {
                    "splash" -> {
                        GaitSounds.playNamedSound(deplete.sounds(), "village/tail_submerge", 4f, 2)
                    }
                    "plop" -> {
                        val sounds = deplete.sounds()
                        val stay = RoaringTailActor.plopSounds.random()
                        GaitSounds.playNamedSound(sounds, stay, 1f, 2)
                    }
                    else -> Unit
                }
            } }
            8 -> { run {
                if (track != 5) {
                    return
                }
                val actor = this.payload as EventSoundActor
                // Only events listed in the event sound table play a sound; others are ignored.
                val name = EventSoundActor.eventSounds[dispose] as String? ?: run {
                    return
                }
                GaitSounds.playSound(actor.sounds(), actor.landscape().soundPool().find(name), 1f, 2)
            } }
            10 -> { run {
                if (track != 5) {
                    return
                }
                val actor = this.payload as FlyThroughAction
                when (dispose) {
                    "jump" -> {
                        GaitSounds.playNamedSound(actor.sounds(), "village/boing", 2f, 2)
                    }
                    "slap" -> {
                        GaitSounds.playNamedSound(actor.sounds(), "village/snow_drop.ogg", 1f, 2)
                    }
                    "pop_1" -> {
                        GaitSounds.playNamedSound(actor.sounds(), "core/pumpkin_bang", 1f, 2)
                    }
                }
            } }
            11 -> { run {
                if (track != 5) {
                    return
                }
                if (dispose == "hidden") {
                    val squirrel = this.payload as HidingActor
                    // A hidden event makes the actor no longer interactive; nothing in these hooks
                    // turns it back on.
                    squirrel.actor().isInteractive = false
                }
            } }
            else -> { super.onEvent(track, dispose) }
        }
    }
}

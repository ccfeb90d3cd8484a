/*
 * Runs the grandpa fishing scene as a script item on a GrandpaActor. When it starts, it sets up
 * the walk settings, the home path and four sounds, and puts a "fishing" marker on the registry.
 * After that, each idle tick makes a random choice among idling, sleeping, failed catches, bites
 * and a one-time mermaid intro, until the run time passes 120 and the scene winds down. An
 * interaction listener is registered on attach and removed on detach. Visitor interactions set a
 * flag that keeps a sleeping grandpa catching. On finish, the markers are removed and the sounds
 * loaded in onStart are disposed, so onStart must run before onFinish.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.gl.landscape.arena.BowlObject

class GrandpaFishing : BaseSceneItem("grandpa_fishing"), EventListener {

    companion object {
        @JvmField
        val trashItems = listOf("banka", "boot", "cola")

        @JvmField
        val fishItems = listOf("fish_1", "fish_2", "fish_3", "gold_fish")

        /**
         * Seconds of run time after which onIdle stops fishing and finishes the script.
         */
        @JvmField
        val maxRunTime: Float

        @JvmField
        val FISH_POSITION: Vector2

        @JvmField
        val BUCKET_POSITION: Vector2

        init {
            maxRunTime = 120.0f
            FISH_POSITION = Vector2(180.0f, 100.0f)
            Vector2(300.0f, 0.0f)
            BUCKET_POSITION = Vector2(200.0f, 50.0f)
        }
    }

    lateinit var soundFloat: SoundEffect

    lateinit var soundFishBucket: SoundEffect

    lateinit var soundDrinkingCola: SoundEffect

    lateinit var soundCan: SoundEffect

    var greetingPlayed = false

    /**
     * This is set by a visitor's interaction request. Once set, every idle tick under the
     * "fishing_sleep" marker takes the catch path instead of waking.
     */
    var interacted = false

    /**
     * When true, onStart plays the mermaid intro at once instead of waiting for the random roll in
     * onIdle.
     */
    var goldenFishEnabled = false

    /**
     * This is set at the start of playIntro, so the intro is queued at most once from onIdle.
     */
    var introPlayed = false

    var tag = ""

    /**
     * This clears the fish and glare attachments and their color transforms, then builds one color
     * transform lit by the landscape's light model at this item's distance, and applies it to the
     * spine object.
     */
    override fun updateColors(update: ColorUpdate) : Unit {
        spineObject().setAttachment("fish", "")
        spineObject().setSlotColorTransform("fish", floatArrayOf(1f, 1f, 1f, -1f, 0f, 0f, 0f, 0f))
        spineObject().setAttachment("glare", "")
        spineObject().setAttachment("glare_in_bucket", "")
        spineObject().setSlotColorTransform("glare", CommonDefaults.colorTransform(0.0f, 2), true)
        spineObject().setSlotColorTransform("glare_in_bucket", CommonDefaults.colorTransform(0.0f, 2))
        val k = spineObject().requestColorTransform()
        ColorTransforms.applyLight((requireLandscapeContext() as ArenaActor).landscapeView.lightModel(), k, requireLandscapeContext().distanceMeters, "ground", 8)
        spineObject().applyColorTransform()
    }

    override fun isSeasonSupported() : Boolean {
        // Winter is the only season refused; every other season ID is supported.
        return !(getSeasonId() == "winter")
    }

    override fun onEvent(event: ScriptEvent) : Unit {
        // Only "interaction_request" events are handled, and only from VisitorScript senders. A
        // null sender throws.
        if (event.type == "interaction_request") {
            val sender = event.target
            if (sender == null) {
                error("Required value was null.")
            } else {
                if (sender is VisitorScript) {
                    interacted = true
                    // A visitor is expected only while grandpa sleeps; without the "fishing_sleep"
                    // marker, this throws IllegalStateException after `interacted` has already
                    // been set.
                    if (registry().hasMarker("fishing_sleep")) {
                        EventDispatch.send(registry(), ScriptEvent("interaction_response", this, 1, 24))
                    } else {
                        error("Check failed.")
                    }
                }
            }
        }
    }

    /**
     * This rejects every name.
     */
    override fun accepts(name: String) : Boolean {
        return false
    }

    /**
     * The queue order matters: the companion's script, action 0, then the mermaid's appear,
     * greeting, start, talk and fright steps in sequence, and action 1 last.
     */
    fun playIntro() : Unit {
        introPlayed = true
        Script.enqueue(this, WrapperScript(getCompanion().createScript(null)))
        enqueueAction(GrandpaAction(this, 0))
        Script.enqueue(this, FishingMermaidTask(this, "appear"))
        Script.enqueue(this, FishingMermaidTask(this, "greeting"))
        Script.enqueue(this, FishingMermaidTask(this, "start"))
        Script.enqueue(this, FishingMermaidTask(this, "talk"))
        Script.enqueue(this, FishingMermaidTask(this, "fright"))
        enqueueAction(GrandpaAction(this, 1))
    }

    private var mermaid: MermaidActor? = null

    /** The mermaid of the intro's steps, made on first use (she joins the scene at her first step). */
    fun getFishingState() : MermaidActor {
        if (mermaid == null) {
            mermaid = MermaidActor((requireLandscapeContext() as BowlObject).arena)
        }
        return mermaid!!
    }

    fun getCompanion() : CompanionActor {
        return (requireLandscapeContext() as GrandpaActor).companion
    }

    /**
     * The four sounds are lateinit and are assigned only in onStart, so finishing without a prior
     * start throws UninitializedPropertyAccessException at the first dispose.
     */
    override fun onFinish() : Unit {
        (requireLandscapeContext() as WalkerActor).setDefaultAnimation("walk")
        registry().removeMarker("fishing")
        soundDrinkingCola.dispose()
        soundFloat.dispose()
        soundFishBucket.dispose()
        soundCan.dispose()
        // The companion is detached only when the script was cancelled; on a normal finish it
        // stays attached.
        if (isCancelled && getCompanion().isAttached) {
            getCompanion().detach()
        }
        registry().removeMarker("fishing_sleep")
    }

    override fun onDetach() : Unit {
        registry().removeListener(this)
    }

    override fun onAttach() : Unit {
        registry().addListener("interaction_request", this)
    }

    /**
     * Attachment is checked first, so starting on an already attached grandpa does not attach
     * twice.
     */
    override fun onStart() : Unit {
        if (!(requireLandscapeContext() as GrandpaActor).isAttached) {
            (requireLandscapeContext() as GrandpaActor).attach()
        }
        val walker: MovingActor = requireLandscapeContext() as WalkerActor
        val settings = WalkSettings("fishing/summer")
        settings.walkAnimation = "fishing/summer/walk"
        // The span uses the same value for both ends, scaled by the walker's vector scale; for
        // example, a scale of 2 gives a fixed spanX of 38.4 and a spanY of 24.6.
        val spanXValue = (requireLandscapeContext() as WalkerActor).getVectorScale() * 19.2f
        settings.spanX = FloatSpan(spanXValue, spanXValue)
        val spanYValue = (requireLandscapeContext() as WalkerActor).getVectorScale() * 12.3f
        settings.spanY = FloatSpan(spanYValue, spanYValue)
        walker.setWalkSettings(settings)
        (requireLandscapeContext() as WalkerActor).homeTransition = HomePath("fishing/summer/home_out", "fishing/summer/home_in")
        val floatSound = (requireLandscapeContext() as ArenaActor).host.soundPool().create("village/float.ogg")
        floatSound.load()
        soundFloat = floatSound
        val bucketSound = (requireLandscapeContext() as ArenaActor).host.soundPool().create("village/fish_bucket.ogg")
        bucketSound.load()
        soundFishBucket = bucketSound
        val colaSound = (requireLandscapeContext() as ArenaActor).host.soundPool().create("village/drinking_cola.ogg")
        colaSound.load()
        soundDrinkingCola = colaSound
        val canSound = (requireLandscapeContext() as ArenaActor).host.soundPool().create("village/can.ogg")
        canSound.load()
        soundCan = canSound
        (requireLandscapeContext() as GrandpaActor).isEngaged = true
        (requireLandscapeContext() as GrandpaActor).setDirection(2)
        // The "fishing" marker stays up until onIdle's wrap-up or onFinish removes it.
        registry().addMarker(Marker("fishing", this, 0, 20), 0)
        if (!hasStartOption(1) && null != "goldenFish") {
            Script.enqueue(this, PoseScript(3))
            Script.enqueue(this, FollowScript(this))
            Script.enqueue(this, GrandpaSetupScript())
            val move = MoveScript(18)
            move.instant = true
            move.quiet = true
            startChild(move, null)
        } else {
            CharacterScript.jumpTo(this, 18)
        }
        if (goldenFishEnabled) {
            playIntro()
        }
        if (null == "goldenFish") {
            Script.enqueue(this, GrandpaBiteScript(this))
            return
        }
        // Without start option 1, a mermaid task is queued after the setup scripts.
        if (!hasStartOption(1)) {
            Script.enqueue(this, FishingMermaidTask(this))
        }
    }

    override fun onIdle() : Unit {
        // The wrap-up removes the marker, queues the final catch and action 2, frees the grandpa,
        // walks away and finishes; the return skips all the random choices.
        if (getRunTime() > maxRunTime) {
            registry().removeMarker("fishing")
            Script.enqueue(this, GrandpaCatchScript(this, 2))
            enqueueAction(GrandpaAction(this, 2))
            (requireLandscapeContext() as GrandpaActor).isEngaged = false
            startChild(MoveScript(2), null)
            Script.enqueue(this, PoseScript(3))
            Script.enqueue(this, PoseScript(1))
            finish()
            return
        }
        if (registry().hasMarker("fishing_sleep")) {
            // A visitor interaction forces the catch; otherwise there is an 80% chance to keep
            // sleeping by catching, and a 20% chance to remove the marker, play the wake-up
            // animation and fall through to the normal rolls.
            if (interacted || GameGlobals.random.nextFloat() < 0.8f) {
                Script.enqueue(this, GrandpaCatchScript(this, 1))
                return
            }
            registry().removeMarker("fishing_sleep")
            CharacterScript.playAnimation(this, "fishing/summer/sleep/finish")
        }
        // There is a 5% chance per idle tick, and only until the intro has played once.
        if (!introPlayed && GameGlobals.random.nextFloat() < 0.05f) {
            playIntro()
            return
        }
        val random = GameGlobals.random
        // The rolls are taken in turn, each on the remaining share. Ignoring the intro, that gives
        // idle 50%, sleep 0.5×0.1 = 5%, a failed catch 0.45×0.2 = 9% (of which cola is 30%, about
        // 2.7% overall) and a bite 0.45×0.8 = 36%.
        if (random.nextFloat() < 0.5f) {
            CharacterScript.playAnimationRepeated(this, "fishing/summer/idle", 6)
            return
        }
        if (random.nextFloat() < 0.1f) {
            registry().addMarker(Marker("fishing_sleep", this, 0, 20), 0)
            CharacterScript.playAnimation(this, "fishing/summer/sleep/start")
            return
        }
        if (random.nextFloat() < 0.2f) {
            if (random.nextFloat() < 0.3f) {
                Script.enqueue(this, GrandpaCatchScript(this, "fishing/summer/fail_cola"))
                return
            }
            Script.enqueue(this, GrandpaCatchScript(this, "fishing/summer/fail"))
            return
        }
        Script.enqueue(this, GrandpaBiteScript(this))
    }

    override fun getTransitionDuration(from: String, to: String) : Float {
        // The && binds tighter than the ||, so the 0.9 s blend applies to any move into "start",
        // or to "finish" going to "walk_normal" only.
        if (to == "fishing/summer/start" || from == "fishing/summer/finish" && to == "walk_normal") {
            return 0.9f
        }
        // A zero duration makes the fail animation cut in without blending.
        if (to == "fishing/summer/fail") {
            return 0.0f
        }
        return super.getTransitionDuration(from, to)
    }
}

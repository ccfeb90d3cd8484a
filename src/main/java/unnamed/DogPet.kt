/*
 * A Spine-animated dog character whose skeleton comes with two separate prop objects: a bone and a
 * piece of meat. For each animation frame it picks the body speed, so ground travel follows the
 * motion. When track 0 fires an event, it starts or fades head and tail overlay animations on its
 * script actor. It also rebuilds a composite skin from a seasonal dirt layer plus a coat chosen by
 * temperature. Weather listening is added in doStageAdded and removed in doStageRemoved. doDispose
 * releases the mouth skeleton and both props.
 */
package unnamed

import kotlin.math.pow
import kotlin.random.Random
import kotlinx.serialization.json.JsonObject
import rs.core.MpLogger
import rs.core.severe
import rs.lib.mp.spine.CppSpineCompositeSkin
import rs.lib.mp.spine.SpineTrackEntry
import yo.lib.mp.gl.landscape.arena.ArenaActor
import yo.lib.mp.model.landscape.LandscapeInfo

class DogPet(l: Landscape) : SpineCharacter(l) {
    var hasBone = false
    var hasMeat = false
    var lastUpdateTime: Long = 0
    var boneSlotVisible: Boolean = true
    /**
     * onSkeletonLoaded reads this to pick the mouth attachment, and resetState puts it back to
     * NONE.
     */
    var mouthState: MouthState = MouthState.NONE
    var isInKennel = false

    /**
     * Each assignment pushes the alpha to the "stick" slot. onTrackEvent treats any value above
     * 0.5 as the dog holding the stick and then picks the head_stick animation.
     */
    var stickSlotAlpha: Float by PropertyDelegate(0f) { spineObject.setSlotAlpha("stick", stickSlotAlpha) }

    /**
     * Each assignment pushes visibility to the "mouth" slot, and onSkeletonLoaded sets it to true
     * after every load.
     */
    var isMouthSlotVisible: Boolean by PropertyDelegate(true) { spineObject.setSlotVisible("mouth", isMouthSlotVisible) }

    /**
     * Any non-null location shows ufoBone and null hides it; onLandscapeChanged sets it from the
     * landscape's "bone" JSON.
     */
    var boneLocation: BoneLocation? by PropertyDelegate<BoneLocation?>(null) { ufoBone.isVisible = boneLocation != null }

    /**
     * A separate spine object for the bone that shares the dog's group and skeleton group. Its
     * visibility follows boneLocation, and doDispose removes it from its parent before disposing
     * it.
     */
    val ufoBone = FishSpineObject(village(), 9).apply {
        name = "ufo_bone"
        group = "dog"
        skeletonGroup = "dog"
        skeletonFiles = arrayOf("ufo_bone.skel")
        defaultAnimation = "default"
        scale = 0.06f
    }

    /**
     * doDispose disposes this prop directly, without removing it from a parent first.
     */
    @JvmField val meat = FishSpineObject(village(), 4).apply {
        name = "meat"
        group = "dog"
        skeletonGroup = "dog"
        skeletonFiles = arrayOf("meat.skel")
        defaultAnimation = "run"
        scale = 0.09374999f
    }

    /**
     * applyAnimationOverrides adds these names as extra animation sources, and doDispose empties
     * the array.
     */
    var extraSkins: Array<String> = arrayOf()
    /**
     * The coat skin that updateSkin requires from the skeleton; onWeatherChange switches it among
     * "grey", "sweater" and "telogreika_black".
     */
    var currentSkinName = "grey"

    init {
        defaultAnimation = "walk/default"
        name = "dog"
        group = "dog"
        skeletonGroup = "dog"
        skeletonFiles = arrayOf("dog.skel")
        // Two tracks are needed because onTrackEvent reads entries[0] and entries[1].
        setTrackCount(2)
        scale = 0.09374999f
        isVisible = true
        maxSpeed = 100.0f
    }

    /**
     * Only touch events named "badminton" or "skeleton_chase" are accepted; all other names are
     * rejected.
     */
    override fun onTouch(e: TouchEvent): EventResult {
        return when (e.name) {
            "badminton", "skeleton_chase" -> EventResult.ACCEPT

            else -> EventResult.REJECT
        }
    }

    override fun onLandscapeChanged(info: LandscapeInfo) {
        // A landscape with no "bone" object returns early and leaves boneLocation as it was.
        val boneJson = info.getJson("bone") as JsonObject? ?: return
        val x = JsonUtils.getFloat(boneJson, "x")
        val levels = village().levels
        val levelName = JsonUtils.getString(boneJson, "level")
        val level = levels.list.firstOrNull { it.info.getId() == levelName }
        if (level != null) {
            val arenaKind = level.kind
            // Throws if the matched level has NO_ARENA_KIND. A level name that matches nothing
            // only logs a severe message and leaves boneLocation unchanged.
            check(arenaKind != NO_ARENA_KIND)
            boneLocation = BoneLocation(x, arenaKind)
        }
        else {
            severe("level not found for $levelName")
        }
    }

    override fun getAnimationDuration(animationName: String): Float {
        // The time is the distance divided by speed. Example: with a speed of 100, the trapezoid
        // term is 100 × 0.0357143 × 0.5 ≈ 1.79, base is 0, and the full-speed term is 96.43, so
        // the distance is about 98.21 and the time about 0.982.
        if (animationName == "walk/end") {
            // distance covered: full speed until the stop point, then a linear slowdown to zero
            val walkSpeed = speed
            val start = Vector2(0.96428573f, walkSpeed)
            val end = Vector2(1.0f, 0.0f).coords
            val endX = end[0]
            val from = start.coords
            val width = (endX - from[0]) * 1.0f
            val base = Math.min(from[1], end[1]) * width
            val distance = Math.abs(end[1] - from[1]) * width * 0.5f + base + walkSpeed * 0.96428573f
            val a = spineObject
            var an2 = animationName
            // When the skeleton has no "walk/end", it falls back to "walk/end_left"; when that is
            // also missing, to "walk/end_right".
            if (!a.state.hasAnimation(an2)) an2 = "walk/end_left"
            val resolved = if (!a.state.hasAnimation(an2)) "walk/end_right" else an2
            val currentSpeed = speed
            return getTrackLength(resolved, speedScale * currentSpeed, distance / speed) / 1.4f
        }
        if (animationName == "run/end") {
            // The run stop distance adds three pieces of the normalized timeline. First, a ramp
            // from runSpeed to speed over 0 to 0.3056. Second, a stretch at speed whose width,
            // 0.5277778, is 0.8333333 minus 0.30555555. Third, a ramp from speed to zero over
            // 0.8333 to 1.
            val slowdown = areaUnder(Vector2(0.0f, runSpeed), Vector2(0.30555555f, speed))
            val walkSpeed = speed
            val distance = areaUnder(Vector2(0.8333333f, walkSpeed), Vector2(1.0f, 0.0f)) + (0.5277778f * walkSpeed + slowdown)
            val run = runSpeed
            return getTrackLength(animationName, run, distance / run)
        }
        // Any other animation name yields 0.
        return 0.0f
    }

    override fun onSkeletonLoaded() {
        isMouthSlotVisible = true

        // Any state other than BONE or MEAT sets an empty attachment name.
        when (mouthState) {
            MouthState.BONE -> spineObject.setAttachment("mouth", "bone_1")
            MouthState.MEAT -> spineObject.setAttachment("mouth", "sosiska")
            else -> spineObject.setAttachment("mouth", "")
        }

        // keep same skin, because texture gets unset
        updateSkin()
    }

    override fun resetState() {
        super.resetState()
        // Clearing the state here means the next skeleton load shows the NONE mouth attachment.
        mouthState = MouthState.NONE
    }

    override fun onAttach() {
        // The dig scene events are registered only while scriptFlag is false. They give the chest
        // and dino_scull animations named events at fixed positions.
        if (!(scriptFlag.value as Boolean)) {
            val data = spineObject.stateData
            data.addEvent("scene/digs/chest", 557, "chest_find")
            data.addEvent("scene/digs/chest", 900, "chest_key")
            data.addEvent("scene/digs/chest", 927, "chest_open")
            data.addEvent("scene/digs/chest", 1417, "chest_close")
            data.addEvent("scene/digs/chest", 1457, "chest_hide")
            val skullData = spineObject.stateData
            skullData.addEvent("scene/digs/dino_scull", 755, "skull_jaw_drop")
            skullData.addEvent("scene/digs/dino_scull", 790, "bark")
            spineObject.stateData
        }

        val headColorTransform = colorTransform.multiplier()
        val shadowColorTransform = Vec4(0f)
        // The "Shadow" slot gets eight floats: the four values of the colorTransform multiplier
        // followed by four zeros.
        spineObject.setSlotColorTransform("Shadow", floatArrayOf(
            headColorTransform.values[0], headColorTransform.values[1], headColorTransform.values[2], headColorTransform.values[3],
            shadowColorTransform.values[0], shadowColorTransform.values[1], shadowColorTransform.values[2], shadowColorTransform.values[3]
        ))

        // The walk gait queues its jump and the run gait does not. Every range and transition
        // value is multiplied by scaleValue, so they scale with the character.
        setWalkGait(JSpeedTrack("walk", 0).apply {
            speedByFrameFun = ::walkTrackSpeed
            queueJump = true
            jumpRange = FloatRange(181.2f * scaleValue, 175f * scaleValue)
            escapeRange = FloatRange(162f * scaleValue, 144.6f * scaleValue)
        })
        setRunGait(JSpeedTrack("run", 0).apply {
            speedByFrameFun = ::runTrackSpeed
            jumpSpeed = 6.7f
            jumpRange = FloatRange(1685.94f * scaleValue, 1685.94f * scaleValue)
            escapeRange = FloatRange(2449.6f * scaleValue, 2449.6f * scaleValue)
            queueJump = false
        })
        // The keys are (from gait, to gait) pairs, and each maps to the transition animation
        // played between them.
        transitions = mapOf(
            Pair(
                Pair("run", "walk"),
                TransitionTrack("run/to_walk", 2958.4f * scaleValue)
            ),
            Pair(
                Pair("walk", "run"),
                TransitionTrack("run/from_walk", 2221.5f * scaleValue)
            )
        )
    }

    override fun onTrackEvent(trackIndex: Int, action: SpineAnimationAction, trackEntry: SpineTrackEntry) {
        val mixDuration = action.mixDuration
        val currentScript = script
        val actor = if (currentScript is ScriptArenaActor) currentScript else null
        // The method only acts when the script is a ScriptArenaActor and the event comes from
        // track 0.
        if (actor != null && trackIndex == 0) {
            val entries = effectiveTrackAnimations
            if (trackEntry == entries[0]) {
                val owner = actor.head().owner
                // the owner already plays something on the head track
                if ((owner.getTarget() as ArenaActor).trackEntries[2] != null
                    && (owner.getTarget() as ArenaActor).trackNames[2].length > 0) {
                    return
                }
            }
            // Locked actions are never given overlays.
            if (!action.isLocked) {
                val t1 = Pair("idle/tracks/tail_1", 1.0f)
                val t2 = Pair("idle/tracks/tail_2", 1.0f)
                // Each of the three tails has an equal chance of being picked. The happy tail gets
                // a time scale in [0.4, 0.6), while the other two play at 1.0.
                val t3 = Pair("idle/tracks/tail_happy", Random.nextFloat() * 0.2f + 0.4f)
                val tailTransition = listOf(t1, t2, t3).random()
                // headTransition is only used in the moving branch below.
                val headTransition = if (stickSlotAlpha > 0.5f) {
                    Pair("idle/tracks/head_stick", true)
                }
                else {
                    listOf(
                        Pair("${(actor.getActor() as ArenaActor).getPoseName()}/tracks/default_head", false),
                        Pair("idle/tracks/head_barks", false)
                    ).random()
                }
                val moveAnimations = setOf("walk/start", "walk/end", "run/start", "run/end", "run/from_walk", "run/to_walk")
                val animations = effectiveAnimations
                // A moving animation only gets the stick head on track 2 when the stick is
                // visible; without the stick, none of these branches does anything for it.
                if (moveAnimations.contains(animations[0])) {
                    if (stickSlotAlpha > 0.5f) {
                        actor.head().add(2, SpineAnimationAction(headTransition.first, headTransition.second, false, action.isReversed, 0.0f, action.mixDuration))
                        return
                    }
                } else if (animations[0].startsWith("idle/") && !animations[0].startsWith("idle/new")) {
                    // For idle poses other than idle/new…, the tail goes on track 1 and track 2
                    // fades out. entries[1] then takes the tail's time scale.
                    actor.head().add(1, SpineAnimationAction(tailTransition.first, true, false, action.isReversed, 0.0f, action.mixDuration))
                    // Every fade uses the action's mix duration when it is finite. Otherwise it
                    // uses a fixed fallback: 0.3 here, 0.2 for jump and 0.35 for the rest.
                    actor.head().fadeOut(if (mixDuration.isFinite()) mixDuration else 0.3f, 2)
                    entries[1]?.timeScale = tailTransition.second
                }
                else if (animations[0] == "jump/default") {
                    actor.head().fadeOut(if (mixDuration.isFinite()) mixDuration else 0.2f, 1)
                    actor.head().add(2, SpineAnimationAction("jump/default_head_stick", false, false))
                }
                else if (animations[0].startsWith("walk/turn")) {
                    actor.head().fadeOut(if (mixDuration.isFinite()) mixDuration else 0.35f, 1)
                    actor.head().fadeOut(if (mixDuration.isFinite()) mixDuration else 0.35f, 2)
                }
                else if (animations[0] == "run/turn") {
                    actor.head().fadeOut(if (mixDuration.isFinite()) mixDuration else 0.35f, 1)
                    actor.head().fadeOut(if (mixDuration.isFinite()) mixDuration else 0.35f, 2)
                }
                else {
                    actor.head().fadeOut(if (mixDuration.isFinite()) mixDuration else 0.35f, 2)
                }
            }
        }
    }

    override fun acceptsAction(name: String): Boolean {
        val currentScript = script
        // Returns false when there is no ScriptArenaActor script.
        return currentScript is ScriptArenaActor && currentScript.routeCommand(name) == EventResult.ACCEPT
    }

    override fun applyAnimationOverrides() {
        super.applyAnimationOverrides()
        // The bodySkins are added only when extraDetails is true; extraSkins are always added.
        if (context.extraDetails.value as Boolean) addAnimations(bodySkins)
        addAnimations(extraSkins)
    }

    override fun getAnimationNames(): Set<String> {
        return super.getAnimationNames() + setOf(
            "idle/sniffing_head",
            "idle/barks",
            "idle/shakes_off",
            "pose_change/stand_to_sit",
            "pose_change/sit_to_lie",
            "idle/digs_active",
            "idle/digs",
            "sit/howls_1",
            "idle/be_friends",
            "pose_change/sit_to_stand"
        )
    }

    private fun runTrackSpeed(f: Float): Float {
        // checkNotNull throws if track 0 has no entry. This uses the same formula as the
        // "jump/default" case in getSpeedFor: runSpeed for the first 0.3636 of the animation, then
        // speed, each multiplied by the entry's time scale.
        val trackAnimation = checkNotNull(effectiveTrackAnimations[0])
        val animationFrames = f.coerceIn(0f, 1f)
        return (if (animationFrames < 0.36363637f) runSpeed else speed) * trackAnimation.timeScale
    }

    /**
     * The clamped progress is raised to the power 0.25, which front-loads the change. For example,
     * f = 0.0625 gives 0.5. "walk/start" in getSpeedFor uses the same curve.
     */
    private fun walkTrackSpeed(f: Float): Float {
        return MathUtils.mix(
            speed,
            0f,
            f.coerceIn(0f, 1f).pow(0.25f),
            0f
        )
    }

    override fun createState(pathway: ScriptContext): ControllerBase {
        return DogChangePoseAction(pathway)
    }

    override fun getSpeedFor(animation: String, frame: Float): Float {
        // The clamped value feeds every case except "turn_walking_start", which uses the raw
        // frame. There, frame 0.25 gives (1 − 0.25) × 40 = 30.
        val animationFrames = frame.coerceIn(0.0f, 1.0f)
        when (animation) {
            "jump/default" -> {
                val entry = checkNotNull(effectiveTrackAnimations[0])
                return (if (animationFrames < 0.36363637f) runSpeed else speed) * entry.timeScale
            }
            "entrance_script/end_run" -> return 40.0f
            "entrance_script/turn_walking_start" -> return (1.0f - frame) * 40.0f
            "entrance_script/start_run" -> return 40.0f
            "walk/start" -> return MathUtils.mix(speed, 0.0f, Math.pow(animationFrames.toDouble(), 0.25).toFloat(), 0.0f)
            "entrance_script/run" -> return 40.0f
            "walk/end" -> {
                // The speed stays full until 0.96428573, the same stop point getAnimationDuration
                // uses.
                if (animationFrames < 0.96428573f) {
                    return speed
                }
                // Maps the last 0.0357 of the animation onto 0 to 1. For example, frame 0.98214
                // gives (0.98214 − 0.96429) / 0.03571 ≈ 0.5.
                val progress = Math.min(Math.max((animationFrames - 0.96428573f) / 0.03571427f, 0.0f), 1.0f)
                val walkSpeed = speed
                return MathUtils.mix(0.0f, walkSpeed, progress, walkSpeed)
            }
            "walk/stay" -> return 0.0f
            "run/end" -> {
                if (animationFrames < 0.8333333f) {
                    // The first phase spreads progress over 0 to 0.30555555 and then stays at 1
                    // until 0.8333333.
                    val progress = Math.min(Math.max((animationFrames - 0.0f) / 0.30555555f, 0.0f), 1.0f)
                    val run = runSpeed
                    return MathUtils.mix(speed, run, progress, run)
                }
                // Frame 0.9166667 gives (0.9166667 − 0.8333333) / 0.16666669 = 0.5.
                val progress = Math.min(Math.max((animationFrames - 0.8333333f) / 0.16666669f, 0.0f), 1.0f)
                val walkSpeed = speed
                return MathUtils.mix(0.0f, walkSpeed, progress, walkSpeed)
            }
            "entrance_script/walking" -> return 40.0f
        }
        // Any animation not listed above is handled by the superclass.
        return super.getSpeedFor(animation, frame)
    }

    override fun onPrepare() {
        // The callback is invoked with "dog" only when one is set.
        landscape.context.characterCallback?.invoke("dog")
    }

    fun isEarlyMorning(): Boolean {
        val hour = TimeUtils.hourOf(landscape.context.clock.getLocalTime())
        // Local hours 0 through 6 count as early morning.
        return hour >= 0 && hour < 7
    }

    fun isHeavyPrecipitation(): Boolean {
        val precipitation = landscape.context.model.weather.sky.precipitation
        // Present precipitation of any intensity other than "light" counts as heavy.
        return precipitation.isPresent() && precipitation.intensity != "light"
    }

    fun onWeatherChange() {
        // Does nothing while the dog is not attached to the stage.
        if (isStageAttached) {
            val temperature = context.model.weather.temperature.value
            // The cold threshold is −5 when MpLogger.rd is set and −15 otherwise; a NaN
            // temperature always yields "grey". Example: −20 with rd off in a transitional season
            // gives "sweater".
            val skinName = if (!temperature.isNaN() && temperature < (if (MpLogger.rd) -5.0f else -15.0f)) {
                if (!context.model.season.isTransitional()) "telogreika_black" else "sweater"
            } else {
                "grey"
            }
            // The skin is rebuilt only when the chosen name differs from the current one.
            if (currentSkinName != skinName) {
                currentSkinName = skinName
                updateSkin()
            }
        }
    }

    override fun doScriptFinish(finishedScript: ScriptHost) {
        // A dig sound is posted after every script finishes, whatever that script was.
        threadController.post { playDigSound() }
        // The village dog goes back to its kennel life once a scene of its own has ended.
        if (this === arena.dog && script == null) runScript(DogCallback(this, 3))
    }

    fun playDigSound() {
        // The winter sound set is used only for the "winter" season id, and checkNotNull throws if
        // nothing is picked.
        val sounds = if (context.model.season.getId() == "winter") digWinterSounds else digSounds
        val name = checkNotNull(ArrayUtil.pick(*sounds)) as String
        AudioPlayer.play(soundPool, name, 0.0f, 6)
    }

    fun updateSkin() {
        val spineObject = spineObject
        // The object is checked for disposal both before and after the composite is built, because
        // setSkin and applySkin need a live skeleton.
        check(!spineObject.isDisposed)
        val skeleton = spineObject.skeleton
        val skin = CppSpineCompositeSkin("current")
        // Every season id other than "winter" gets the summer dirt layer. A missing dirt skin only
        // logs a severe message, and the coat is applied alone.
        val dirtSkin = skeleton.findSkin(if (landscape.context.model.season.getId() == "winter") "dirt/snow" else "dirt/summer")
        if (dirtSkin == null) {
            severe("dirtSkin is null")
        } else {
            skin.addSkin(dirtSkin)
        }
        // requireSkin is used for the coat, unlike findSkin for the dirt. The dirt layer is added
        // first and the coat second.
        skin.addSkin(skeleton.requireSkin(currentSkinName))
        check(!spineObject.isDisposed)
        skeleton.setSkin(skin)
        applySkin(skin)
    }

    override fun doDispose() {
        // Detaches the mouth skeleton and clears extraSkins before the props are disposed.
        spineObject.removeSkeletonFromSlot("mouth")
        extraSkins = arrayOf()
        val bone = ufoBone
        bone.removeFromParent()
        bone.dispose()
        meat.dispose()
    }

    override fun doStageAdded() {
        super.doStageAdded()
        // doStageRemoved removes this same listener, so onWeatherChange only runs between stage
        // add and stage removal.
        landscape.context.model.weather.onChange.add(::onWeatherChange)
    }

    override fun doStageRemoved() {
        super.doStageRemoved()
        landscape.context.model.weather.onChange.remove(::onWeatherChange)
    }

    fun setArena(kind: ArenaKind) {
        // Only the kind's id is stored, as zone.
        zone = kind.id
    }

    /** The dog's home: its kennel. */
    fun getHomePoint() = RoutePoint(WorldPoints.kennel.values[0], WorldPoints.kennel.values[1])

    fun startActivity() = enterGoingActivity()

    fun resetActivity() {
        // Clears the going activity first, then the activity.
        setGoingActivity(null)
        setActivity(null)
    }

    /**
     * Name lists for sounds and animations. digSounds and digWinterSounds feed playDigSound, and
     * bodySkins feeds applyAnimationOverrides.
     */
    companion object {
        @JvmField val barkSounds = StringsUtil.sequence(3, 1, "village/dog_bark_")
        val digSounds = StringsUtil.sequence(6, 1, "village/dog_dig_")
        val digWinterSounds = StringsUtil.sequence(6, 1, "village/dog_dig_winter_")
        val bodySkins = arrayOf("Body_a2_baskerville3", "SIDE_head4")
        val sitIdleAnimations = StringsUtil.sequence(5, 1, "sit/idle_")
        val lieIdleAnimations = StringsUtil.sequence(5, 1, "lie/on_paws/idle_")
        val sitScratchAnimations = StringsUtil.sequence(3, 1, "sit/scratching_")
        val trackAnimations = arrayOf(
            "walk/tracks/11_track", "walk/tracks/12_track", "walk/tracks/21_track", "walk/tracks/22_track", "walk/tracks/31_track",
            "walk/tracks/32_track", "walk/tracks/41_track", "walk/tracks/42_track", "walk/tracks/51_track", "walk/tracks/61_track",
            "walk/tracks/62_track", "walk/tracks/71_track", "walk/tracks/72_track", "walk/tracks/81_track", "walk/tracks/82_track",
            "walk/tracks/83_track", "walk/tracks/91_track", "walk/tracks/92_track", "walk/tracks/93_track"
        )
    }
}

/*
 * Draws a spine house whose four light groups (three with one window each, one with a window plus
 * the back door) follow their own schedules, and whose skin follows the season and the landscape's
 * house skin. doAttach builds the skin, rolls and starts the schedules and registers day, culture
 * and info listeners; doDispose removes those listeners and releases the TV picker. A day change
 * rerolls the lights and rebuilds the skin, while culture or info changes only rebuild it.
 * updateLight fills one depth-based color transform for the house, the picker and the tv slot.
 */
package unnamed

import rs.lib.mp.spine.CppSpineCompositeSkin
import rs.lib.mp.spine.SpineSkeleton
import rs.lib.mp.spine.SpineSkin

import yo.lib.mp.gl.landscape.arena.BowlObject

class HouseActor : BowlObject {
    /**
     * Season and house skin last applied; updateSkin returns early when both still match.
     */
    var currentSeason: String? = null
    var currentSkin: String? = null
    /**
     * dayStart of the last reroll; starting at 0 means the first randomizeLights call rerolls
     * unless dayStart is itself 0.
     */
    var lastDayStart = 0L
    val lightGroups = ArrayList<LightGroup>()
    val lightTransform = ColorTransformUtil.create(0.0f, 3)
    var tvShowName: String? by MultiRoleHolder(12, "", FloatSetter(0, EventRouter(this, 29)))
    val tvShowPicker: BowlPicker
    @JvmField val doorLights: LightGroup

    constructor(village: VillageArena) : super(village) {
        tvShowPicker = BowlPicker(this, lampNames)
        name = "house"
        assetDir = "animation"
        spineFolder = "house"
        atlasName = "house"
        skeletonFiles = arrayOf("house.skel")
        isInteractive = true
        scale = 0.78124994f
        setZOrderUpdateEnabled(true)
        // Each skin and group are linked both ways, because later code reaches a schedule through
        // requireGroup(). Only this first group has a minimum brightness of 0.6, and the order in
        // which groups are added is the order in which taps and hit tests try them.
        val windowSprite1 = LightGroup(this)
        windowSprite1.schedule.setMinBrightness(0.6f)
        val windowSkin1 = TwoPartSkin(windowNames[0], windowLightNames[0])
        windowSkin1.group = windowSprite1
        windowSprite1.lights.add(windowSkin1)
        lightGroups.add(windowSprite1)
        val backDoor = LightGroup(this)
        val windowSkin2 = TwoPartSkin(windowNames[1], windowLightNames[1])
        windowSkin2.group = backDoor
        backDoor.lights.add(windowSkin2)
        val doorSkin = DoorSkin("door_back")
        doorSkin.group = backDoor
        backDoor.lights.add(doorSkin)
        doorLights = backDoor
        lightGroups.add(doorLights)
        val windowSprite2 = LightGroup(this)
        val windowSkin3 = TwoPartSkin(windowNames[2], windowLightNames[2])
        windowSkin3.group = windowSprite2
        windowSprite2.lights.add(windowSkin3)
        lightGroups.add(windowSprite2)
        val windowSprite3 = LightGroup(this)
        val windowSkin4 = TwoPartSkin(windowNames[3], windowLightNames[3])
        windowSkin4.group = windowSprite3
        windowSprite3.lights.add(windowSkin4)
        lightGroups.add(windowSprite3)
        tvShowPicker.setModel(landscape.context.lightModel)
    }

    /**
     * The transform is derived from worldZ over camera depth, e.g. 300 / 1000 = 0.3, and every
     * light element refreshes after the base class has lit the house.
     */
    override fun updateLight() {
        val loc = worldZ / landscapeView.getCamera().depth
        context.computeColorTransform(lightTransform, loc, "light")
        tvShowPicker.colorTransform = lightTransform
        super.updateLight()
        for (item in lightGroups) {
            for (element in item.lights) {
                element.update()
            }
        }
        // The tv only glows while a show is on
        val skin = if (tvShowName == null) null else lightTransform
        spineObject.setSlotColorTransform("tv", skin)
        colorize(slotNames.value as Array<String>)
    }

    /**
     * Season skin.
     */
    fun createSeasonSkin(arena: BowlObject, window: String): CppSpineCompositeSkin {
        // Joins two skins found on the arena's skeleton. For a non-PlainSeasonArena with skin
        // "western" and window "summer", the season skin is "season_western/summer" and the
        // composite is "season_western/summer,western". checkNotNull throws IllegalStateException
        // if either skin is missing.
        var skinSeason: SpineSkin
        val skin = getHouseSkin()
        val prefix: String = if (arena is PlainSeasonArena) "season/$window" else "season_$skin/$window"
        val skeleton: SpineSkeleton = arena.spineObject.skeleton

        val skin2 = CppSpineCompositeSkin("$prefix,$skin")
        skinSeason = checkNotNull(skeleton.findSkin(prefix))
        skin2.addSkin(skinSeason)
        skinSeason = checkNotNull(skeleton.findSkin(skin))
        skin2.addSkin(skinSeason)

        return skin2
    }

    fun randomizeLights() {
        val v = context.model.day.dayStart
        // A repeated dayStart returns early, so doAttach and onDayChange on the same day reroll
        // only once.
        if (v == lastDayStart) return
        lastDayStart = v
        for (element in lightGroups) {
            val it: LightGroup = element
            val item = it.schedule
            // Brightness lands in (0.4, 0.7]; a draw of 0.5 gives 0.55. Hours wrap modulo 24, so
            // 25 becomes 1, and about one group in twenty is always on.
            item.brightness = (0.7f - GameGlobals.random.nextDouble() * 0.3).toFloat()
            item.onHour = GameGlobals.inRange(LightTimes.ON_HOURS) % 24
            item.offHour = GameGlobals.inRange(LightTimes.OFF_HOURS) % 24
            item.alwaysOn = GameGlobals.random.nextDouble() < 0.05f
        }
    }

    fun onDayChange() {
        randomizeLights()
        updateSkin()
    }

    fun onCultureChange(culture: CultureController) = updateSkin()

    fun onInfoChange(delta: yo.lib.mp.model.landscape.LandscapeInfoDelta) {
        if (delta.getAll() || delta.isModified()) updateSkin()
    }

    fun getHouseSkin(): String {
        // A house_skin value in the landscape info wins; otherwise the current culture chooses
        // between western and russian.
        var tmp = landscape.getInfo().getString("house_skin")
        if (tmp == null) {
            tmp = if (landscape.context.culture.current.isWestern) "western" else "russian"
        }
        return tmp
    }

    fun updateSkin() {
        val season = context.model.day.getSeasonId()
        if (currentSeason == season && currentSkin == getHouseSkin()) return

        currentSeason = season
        currentSkin = getHouseSkin()

        // The composite is set first, then every light reapplies its own skin on top of it, and
        // bounds are measured last so they reflect the new skin.
        val result = createSeasonSkin(this, season)
        setCompositeSkin(result)

        for (item in lightGroups) {
            for (item1 in item.lights) {
                item1.applySkin()
                item1.update()
            }
        }
        spineObject.setAttachment("door", "")
        bounds.assign(getBoundsWithSkin())
    }

    override fun doDispose() {
        // Listener removal mirrors doAttach and runs only while attached. The picker is released
        // below in either case.
        if (isAttached) {
            for (item in lightGroups) {
                val item1 = item.schedule
                item1.isActive = false
                item1.requireContext().onChange.remove(MethodRef(1, item1, LightSchedule::class.java, "onLandscapeContextChange",
                        "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 25))
                for (windowSkin in item.lights) {
                    windowSkin.requireGroup().schedule.onChange.removeListener(windowSkin.listener)
                }
            }
            landscape.context.model.day.onChange.remove(MethodRef(0, this, HouseActor::class.java, "onDayChange",
                    "onDayChange()V", 0, 3))
            landscape.context.culture.onChange.remove(MethodRef(1, this, HouseActor::class.java, "onCultureChange",
                    "onCultureChange(Lyo/lib/mp/gl/landscape/context/CultureController;)V", 0, 8))
            landscape.getInfo().getOnChange().remove(MethodRef(1, this, HouseActor::class.java, "onInfoChange",
                    "onInfoChange(Lyo/lib/mp/model/landscape/LandscapeInfoDelta;)V", 0, 9))
        }
        val picker = tvShowPicker
        picker.setModel(null)
        val pickerActor = picker.actor
        pickerActor.getLandscape().getRenderer().frameClock.onTick.detach(picker.tickListener)
        pickerActor.getLandscape().getContext().onChange.remove(MethodRef(1, picker, BowlPicker::class.java,
                "onContextChange", "onContextChange(Lrs/core/event/Event;)V", 0, 3))
    }

    override fun doPlayStateChange(play: Boolean) {
        super.doPlayStateChange(play)
        val picker = tvShowPicker
        // Here and in doStageAdded, the picker refreshes only when its playing flag actually
        // changes.
        if (picker.isPlaying == play) return
        picker.isPlaying = play
        picker.refresh()
    }

    override fun doStageAdded() {
        super.doStageAdded()
        val play = isPlay()
        val picker = tvShowPicker
        if (picker.isPlaying == play) return
        picker.isPlaying = play
        picker.refresh()
    }

    override fun doTap(event: StageMotionEvent) {
        // The first light that handles the tap ends the search.
        for (element in lightGroups) {
            for (windowSkin in element.lights) {
                if (windowSkin.handleTap(event)) return
            }
        }
    }

    override fun doAttach() {
        isVisible = true

        // The skin is built before any light applies its skin. Each schedule gets its context
        // before start(), and doDispose removes the schedule's listener from that same context.
        updateSkin()
        randomizeLights()

        for (item in lightGroups) {
            val item1 = item.schedule
            item1.context = item.actor.getLandscape().getContext()
            item1.start()
            for (windowSkin in item.lights) {
                windowSkin.requireGroup().schedule.onChange.addListener(windowSkin.listener)
                windowSkin.applySkin()
                windowSkin.update()
            }
        }

        landscape.context.model.day.onChange.add(MethodRef(0, this, HouseActor::class.java, "onDayChange",
                "onDayChange()V", 0, 4))
        landscape.context.culture.onChange.add(MethodRef(1, this, HouseActor::class.java, "onCultureChange",
                "onCultureChange(Lyo/lib/mp/gl/landscape/context/CultureController;)V", 0, 10))
        landscape.getInfo().getOnChange().add(MethodRef(1, this, HouseActor::class.java,
                "onInfoChange", "onInfoChange(Lyo/lib/mp/model/landscape/LandscapeInfoDelta;)V", 0, 11))

        // On 70 percent of attaches a show is picked; otherwise tvShowName stays null and the tv
        // slot gets no light transform. News carries twice the weight of each other show.
        val onAir = if (GameGlobals.random.nextDouble() < 0.7f) tvShows.pick() as String? else null

        tvShowName = onAir
    }

    override fun hitTest(x: Float, y: Float): Boolean {
        // A point must pass the base bounds test and then hit a light in global coordinates; a
        // point elsewhere on the house returns false.
        if (!super.hitTest(x, y)) return false
        val point = localToGlobal(Vector2(x, y))
        for (element in lightGroups) {
            for (windowSkin in element.lights) {
                if (windowSkin.hitTest(point)) return true
            }
        }
        return false
    }

    companion object {
        @JvmField val dayTimeHolder: Any = this
        @JvmField val cultureSkins = arrayOf("western", "russian")
        val tvShows = WeightedPicker(arrayOf(Pair(0.4f, "news"), Pair(0.2f, "movie"),
                Pair(0.2f, "football"), Pair(0.2f, "fishing"),
                Pair(0.2f, "santa_barbara"), Pair(0.2f, "pole_chudes"),
                Pair(0.2f, "vid"), Pair(0.2f, "love"),
                Pair(0.2f, "noise"), Pair(0.2f, "pause")))
        val lampNames = StringFormat.numbered(33, 1, "lamp_")
        val windowNames = StringFormat.numbered(4, 1, "window_")
        val windowLightNames = StringFormat.numbered(4, 1, "window_light_")

        val slotNames = CallbackWrapper(ArrayInitializer(22))
        val houseSkins = arrayOf("russian", "western")
    }
}

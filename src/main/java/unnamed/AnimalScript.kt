package unnamed

import yo.lib.mp.gl.landscape.actor.LandscapeActor
import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * An animal's life script: each time its queue runs empty it picks what to do next (chooseAction);
 * onTick runs on every update.
 */
open class AnimalScript(id: String) : ScriptArenaActor(id) {
    var isInterruptible = true

    /** The landscape's event flags (LandscapeModel.flags). */
    val eventFlags: Lazy<LandscapeModel.Flags>
        get() = lazyOf(getLandscapeView().getContext().model.flags)

    open fun onTick() {
    }

    open fun chooseAction() {
        delay(60000L)
    }

    override fun update(dt: Long) {
        super.update(dt)
        if (running) onTick()
    }

    override fun onUpdate() {
        chooseAction()
    }

    fun getYard() = PigYard((getActor() as BowlObject).arena)

    fun getDayTime() = getLandscapeView().getContext().dayCycle

    fun getSeasonId(): String = getLandscapeView().getContext().model.season.getId()

    fun getConditions() = AnimalConditions(getLandscapeView().getContext())

    fun canPlay() = !getDayTime().isNight() && !getConditions().isWet()

    fun delay(millis: Long) = sleep(millis)

    /** Runs the script as this one's sub-script, on this script's actor. */
    fun runChild(script: Script, onFinish: ActionHandler?) {
        if (script is ScriptActorBase && script.actor == null) script.onAttach(getActor())
        runSubScript(script, onFinish)
    }
}

/** The weather an animal goes by. */
class AnimalConditions(val context: LandscapeContext) {
    val weather: LandscapeModel.WeatherRecord = context.model.weather.current

    fun isWet() = weather.precipitation.isPresent()

    fun isDaylight() = !context.dayCycle.isNight()

    fun isWarm() = context.model.weather.temperature.value > 20f
}

fun LandscapeModel.Precipitation.isActive() = isPresent()

val LandscapeContext.moment: TimeModel get() = timeModel

fun TimeModel.getLocationId(): String = context.landscapeInfo?.id ?: ""

/** The debug switch, read as the boost of rare events. */
val LandscapeContext.tuning: ScreenState.Debug get() = debug

val ScreenState.Debug.isBoosted: Boolean get() = enabled

/** The landscape's event flags, read as a calendar of events. */
val LandscapeModel.calendar: LandscapeModel.Flags get() = flags

fun LandscapeModel.Flags.hasEvent(id: Int) = has(id)

val LandscapeModel.app: AppFeatures get() = AppFeatures.instance

fun AppFeatures.getFeatures() = this

/** The landscape's special events are on in an unrestricted build. */
fun AppFeatures.isEnabled() = !restricted

/** The pig's side of the village yard. */
class PigYard(val arena: VillageArena) {
    val farm = PigFarm(arena)
    val guest: Any? get() = arena.yard.guest
    val stage: CameraFocus get() = arena.landscapeRoot

    fun getPig(): PigActor = arena.pig
}

val CameraFocus.layer: CameraFocus get() = this

val CameraFocus.focusActor: LandscapeActor? get() = cameraTarget

/** The pig's trips to the meadow (1) and home (2), at most one a day each way. */
class PigFarm(val arena: VillageArena) {
    fun getLandscapeContext(): LandscapeContext = arena.getLandscape().getContext()

    fun getPersistence() = this

    fun getValues() = this

    fun getTimestamp(key: String): Long = arena.yard.trips[key] ?: -1L

    fun startTrip(mode: Int) {
        val day = TimeUtils.startOfDay(TimeUtils.toLocal(getLandscapeContext().moment.time))
        arena.yard.trips[if (mode == 1) "last_go_graze_date" else "last_go_home_date"] = day
        val pig = arena.pig
        pig.activate()
        pig.runScript(RouteScript(ScriptRoute(if (mode == 1) PigPoints.GRAZE_PATH else PigPoints.HOME_PATH)))
    }
}

/** The hours of the day the pig goes out grazing and comes home. */
class HourRange(val start: Float, val end: Float)

object PigSchedule {
    @JvmField
    val GRAZE_HOURS = HourRange(8f, 10f)

    @JvmField
    val HOME_HOURS = HourRange(18f, 20f)
}

/** A fraction in [0, 1) that stays the same for a location. */
class DirectionRandom(private val seed: Int) {
    fun getFraction(): Float = (seed and 0xffff) / 65536f

    companion object {
        @JvmStatic
        fun forLocation(id: String) = DirectionRandom(id.hashCode())
    }
}

object NumberUtil {
    @JvmStatic
    fun roundToLong(value: Float): Long = Math.round(value.toDouble())
}

/** An actor that rides a sled. */
interface SledActor {
    fun startRide()
}

typealias PigStance = Stance

/** The pig's paths on the ground (x, z), from their start. */
object PigPoints {
    @JvmField
    val EVENT_PATH = listOf(Vector2(-300f, 1220f), Vector2(0f, 1280f), Vector2(300f, 1220f))

    @JvmField
    val GRAZE_PATH = listOf(Vector2(-200f, 1200f), Vector2(-700f, 1320f))

    @JvmField
    val HOME_PATH = listOf(Vector2(-700f, 1320f), Vector2(-200f, 1200f))

    @JvmField
    val FOOTBALL_PATH = listOf(Vector2(600f, 1270f), Vector2(250f, 1270f))

    @JvmField
    val FUN_PATH = listOf(Vector2(-100f, 1240f), Vector2(150f, 1240f))
}

/** A path of the pig and the direction it starts in (1 left, 2 right). */
open class ScriptRoute(val points: List<Vector2>) {
    val start: Vector2 get() = points[0]
    val direction: Int get() = if (points.size > 1 && points[1].values[0] < points[0].values[0]) 1 else 2

    constructor(script: PigRouteScript) : this(script.points)
}

class FootballRoute(val pig: PigActor) : ScriptRoute(PigPoints.FOOTBALL_PATH)

/** Walks the pig from the start of its points to the last one, then finishes. */
open class PigRouteScript(id: String, var points: List<Vector2>) : ScriptArenaActor(id) {
    var tag: String? = null
    var autoTurn = true

    fun setActor(actor: LandscapeActor) = onAttach(actor)

    override fun onStart() {
        super.onStart()
        logState()
        for (point in points.drop(1)) {
            val go = ScriptGoCommand(point)
            go.allowTurn = autoTurn
            go.onAttach(getActor())
            Script.enqueueScript(this, go)
        }
        startQueue()
    }
}

class RouteScript(route: ScriptRoute) : PigRouteScript("pig_route", route.points)

class PigEventScript : PigRouteScript("pig_event", PigPoints.FUN_PATH)

class PigFunScript : PigRouteScript("pig_fun", PigPoints.FUN_PATH)

class PigPlayScript : PigRouteScript("pig_play", PigPoints.FUN_PATH)

class PigGuestScript : PigRouteScript("pig_guest", PigPoints.FUN_PATH)

/** A step of the pig's day with nothing of its own to play: it ends once started. */
open class PigStepScript(id: String) : ScriptArenaActor(id) {
    override fun onStart() {
        super.onStart()
        startQueue()
    }
}

/** The pig's part in the landscape's special event of the given flag. */
class FlagEventScript(val flag: Int) : PigStepScript("pig_flag_event")

class PigRareScript : PigStepScript("pig_rare")

class PigWarmScript : PigStepScript("pig_warm")

/** The pig lies down to rest for a while (REST_MS, GUESS), then gets up. */
class PigRestScript : PigStepScript("pig_rest") {
    override fun onStart() {
        (getActor() as PigActor).lastRestTime = TimeUtils.now()
        (getActor() as PigActor).setPose(PoseType.LIE)
        sleep(REST_MS)
        super.onStart()
    }

    override fun onFinish() {
        super.onFinish()
        (getActor() as PigActor).setPose(PoseType.STAND)
    }

    companion object {
        const val REST_MS = 60000L
    }
}

/** How the script's actor moves (its pathway state). */
val ScriptArenaActor.behavior: ScriptMotion get() = getPathwayState()

/*
 * An animal script whose mode picks its behaviour. Mode 1 succeeds at start and sets a walk gait
 * on tick. Mode 0 drives a sled actor with wave and idle commands. Mode 2, the default, picks one
 * pig activity per chooseAction from an ordered chain and falls back to a one-minute delay;
 * chooseAction in other modes goes to the superclass. canGoNow gates the daily graze and home
 * trips.
 */
package unnamed

import rs.core.p

class PigWanderState : AnimalScript {
    val mode: Int

    /**
     * Only this constructor marks the script non-interruptible; the named constructor keeps the
     * superclass default.
     */
    constructor() : super("pig_wander") {
        this.mode = 2
        isInterruptible = false
    }

    constructor(name: String, mode: Int) : super(name) {
        this.mode = mode
    }

    /**
     * Any go_mode other than 1 checks the home trip. The target hour uses a fraction fixed by
     * location id, so each location gets a stable hour. The trip is allowed only within 600,000 ms
     * after it, both ends excluded. Example: hour 9.5 gives day + 34,200,000 ms, and now at day +
     * 34,500,000 gives delta 300,000, so true.
     */
    fun canGoNow(go_mode: Int): Boolean {
        // go_mode == 1 - to graze, otherwise home
        val model = getYard().farm
        val d = TimeUtils.toLocal(model.getLandscapeContext().moment.time)
        val day = TimeUtils.startOfDay(d)
        // A stored date equal to today's start of day means that trip already happened today.
        if (model.getPersistence().getValues().getTimestamp(
                if (go_mode == 1)
                    "last_go_graze_date" else
                    "last_go_home_date") == day
        ) {
            return false
        }
        val now = TimeUtils.toLocal(getLandscapeView().getContext().moment.time)
        val range = if (go_mode == 1) PigSchedule.GRAZE_HOURS else PigSchedule.HOME_HOURS
        val fraction = DirectionRandom.forLocation(model.getLandscapeContext().moment.getLocationId()).getFraction()
        // Hours between the range start and end, converted to milliseconds
        val delta = now - (MathUtils.approach(range.end, range.start, fraction, range.start) * 3.6E06f + day).toLong()
        return delta > 0L && delta < 600000L
    }

    override fun onStart() {
        // Mode 1 finishes at once with success; the other modes do nothing here.
        if (mode == 1) {
            isSuccess = true
            finish()
        }
    }

    /**
     * Mode 0 needs a SledActor actor, since the cast throws otherwise.
     */
    override fun onTick() {
        if (mode == 1) {
            getYard().getPig().setGait("walk")
        } else if (mode == 0) {
            (getActor() as SledActor).startRide()
        }
    }

    override fun chooseAction() {
        if (mode == 0) {
            // 10% of choices queue a wave followed by idle; the rest queue idle only.
            if (GameGlobals.random.nextFloat() < 0.1F) {
                ScriptArenaActor.queueCommand(
                    this,
                    "sled/wave",
                    6
                )
                ScriptArenaActor.queueCommand(
                    this,
                    "sled/idle",
                    6
                )
            } else {
                ScriptArenaActor.queueCommand(
                    this,
                    "sled/idle",
                    6
                )
            }
        } else if (mode == 2) {
            val date = TimeUtils.now()
            val rna = getLandscapeView().getContext().model.app
            // Branches are tried in order and the first true one runs, so each chance below
            // applies only after all earlier branches fail. Because && short-circuits, a random
            // draw happens only when the conditions before it hold.
            when {
                // The flag is set before the child runs, so the event-8 script starts at most once
                // per actor.
                rna.getFeatures().isEnabled() && eventFlags.value.has(8) && !(getActor() as PigActor).isFlagEventDone -> {
                    (getActor() as PigActor).isFlagEventDone = true
                    runChild(FlagEventScript(8), null)
                }
                // Event 7 allows at most four daytime routes per actor. The first two follow
                // EVENT_PATH, and each adds a random pause of 0 to 10,000 ms.
                eventFlags.value.has(7) && !getDayTime().isNight() && (getActor() as PigActor).eventRouteCount < 4 -> {
                    val script: PigRouteScript = PigEventScript()
                    (getActor() as PigActor).eventRouteCount++
                    if ((getActor() as PigActor).eventRouteCount <= 2)
                        script.points = PigPoints.EVENT_PATH
                    runChild(script, null)
                    delay(NumberUtil.roundToLong(GameGlobals.random.nextFloat() * 10000.0F))
                }
                GameGlobals.random.nextFloat() < 0.004F -> runChild(PigRareScript(), null)

                // A guest in the yard raises the visit chance from 1% to 50%.
                getSeasonId() != "winter" && !getConditions().isWet() && !getDayTime().isNight() && getConditions().isDaylight() && GameGlobals.random.nextFloat() < if (getYard().guest != null) 0.5F else 0.01F -> {
                    val script = PigGuestScript()
                    script.setActor(getActor())
                    runChild(script, null)
                }

                // Time to go out grazing?
                !getConditions().weather.precipitation.isActive() && getSeasonId() != "winter" && getYard().stage.layer.focusActor == null && !(getActor() as PigActor).isActive && canGoNow(1) -> {
                    // Graze is checked before home, so when both windows are open the graze trip
                    // starts.
                    getYard().farm.startTrip(1)
                }
                // Time to go home?
                !getConditions().weather.precipitation.isActive() && getSeasonId() != "winter" && getYard().stage.layer.focusActor == null && !(getActor() as PigActor).isActive && canGoNow(2) -> {
                    getYard().farm.startTrip(2)
                }
                // Randomly send the pig to the football
                GameGlobals.random.nextFloat() < (if (getLandscapeView().getContext().tuning.isBoosted) 0.099999994F else 0.01F) &&
                        !getConditions().weather.precipitation.isActive() &&
                        getSeasonId() != "winter"
                        -> {
                    // The chance is about 10% when tuning is boosted and 1% otherwise. The pig is
                    // set at the route start, facing its direction.
                    p("pig before go to football")
                    val pigTattoo = FootballRoute(getActor() as PigActor)
                    if (!(getActor() as PigActor).isActive)
                        (getActor() as PigActor).activate()
                    (getActor() as PigActor).placeAt(pigTattoo.start)
                    (getActor() as PigActor).setDirection(pigTattoo.direction)
                    (getActor() as PigActor).refreshPosition()
                    (getActor() as PigActor).setStance(PigStance.STAND)
                    (getActor() as PigActor).setGait("slow")
                    runChild(RouteScript(pigTattoo), null)
                }
                getYard().stage.layer.focusActor == null && GameGlobals.random.nextFloat() < 0.01F -> {
                    (getActor() as PigActor).activate()
                    // The pig is placed using one ScriptRoute, and a second one feeds the
                    // RouteScript. That script runs via the pig's runScript rather than runChild.
                    val mf = PigFunScript()
                    mf.setActor(getActor() as PigActor)
                    (getActor() as PigActor).placeAt(ScriptRoute(mf).start)
                    (getActor() as PigActor).refreshPosition()
                    (getActor() as PigActor).setStance(PigStance.STAND)
                    (getActor() as PigActor).setGait("fun")
                    val pig = getActor() as PigActor
                    mf.setActor(pig)
                    val tattoo = ScriptRoute(mf)
                    val script = RouteScript(tattoo)
                    script.tag = mf.tag

                    pig.runScript(script, null)
                }
                canPlay() && GameGlobals.random.nextFloat() < 0.01F -> {
                    (getActor() as PigActor).activate()
                    val uf = PigPlayScript()
                    uf.setActor(getActor() as PigActor)
                    (getActor() as PigActor).setDirection(if (!GameGlobals.random.nextBoolean()) 2 else 1)
                    (getActor() as PigActor).placeAt(ScriptRoute(uf).start)
                    (getActor() as PigActor).refreshPosition()
                    (getActor() as PigActor).setStance(PigStance.STAND)
                    (getActor() as PigActor).setGait("fun")

                    val tattoo = ScriptRoute(uf)
                    val script = RouteScript(tattoo)
                    script.tag = uf.tag
                    // The direction was set randomly to 1 or 2 above; autoTurn is disabled on this
                    // route only.
                    script.autoTurn = false
                    (getActor() as PigActor).runScript(script)
                }
                GameGlobals.random.nextFloat() < 0.03f && getConditions().isWarm() -> {
                    runChild(
                        PigWarmScript(),
                        null
                    )
                }
                (GameGlobals.random.nextFloat() < 0.005f ||
                        getLandscapeView().getContext().model.calendar.hasEvent(6)) &&
                        date - (getActor() as PigActor).lastRestTime > 3600000L -> {
                    // Rest needs a 0.5% draw or calendar event 6, plus more than 3,600,000 ms
                    // since lastRestTime, measured from the time read at the start. If no branch
                    // matches, the script waits 60,000 ms.
                    runChild(
                        PigRestScript(),
                        null
                    )
                }
                else -> delay(60000L)
            }
        } else {
            super.chooseAction()
        }
    }
}

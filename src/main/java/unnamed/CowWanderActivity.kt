/*
 * Drives a cow in an arena: next() chooses what it does, handleRequest() answers a milking
 * request, and leave() hides it and sends it to the backyard. The isHidden flag links them,
 * because leave() sets it and next() clears it only once the cow may return. A guide found by the
 * actor's name takes priority over everything else.
 */
package unnamed

import kotlin.math.abs
import yo.lib.mp.gl.landscape.arena.BowlObject

class CowWanderActivity : ArenaActivity("cow_wander") {
    /**
     * Set by leave(); while true, next() keeps the cow away and only pauses.
     */
    var isHidden = false

    /**
     * Casts actor on each access, so an actor that is not a Cow throws ClassCastException.
     */
    private val cow: Cow
        get() = actor as Cow

    init {
        removeMarkersOnFinish = false
    }

    /**
     * Accepts the milking request and walks the cow to its milking position first
     * when needed. Every request is rejected while the cow is busy.
     */
    override fun handleRequest(id: String): EventResult {
        if (cow.isBusy()) return EventResult.REJECT
        when (id) {
            "activity_milking" -> {
                val scene = landArena().stage().milkingTarget as MilkingTarget
                // With marker 1 present the cow is snapped to its milking X, faced in direction 2
                // and milked at once, with no walk.
                if (hasMarker(1)) {
                    cow.worldX = cow.milkingX()
                    cow.direction = 2
                    orient()
                    val script = ActionScript(MilkingAction(scene))
                    script.startAnimation = id
                    script.flags = 1
                    ScriptHost.deferScript(this, script)
                    return EventResult.ACCEPT
                }
                cow.prepareFor(id)
                orient()
                // If a child is still running, the request does not return a result; error() below
                // throws IllegalStateException.
                if (children().items.isEmpty()) {
                    if (cow.isAdded) {
                        // A walk starts only when the cow is more than 5 units from its milking X.
                        if (abs(cow.worldX - cow.milkingX()) > 5) {
                            // dx is negative when the offset and the direction sign differ: worldX
                            // 100, milkingX 120 and sign +1 give dx = -20, so the cow goes
                            // straight to 120; otherwise it walks to a target X picked from
                            // walkRange().
                            val dx = (cow.worldX - cow.milkingX()) * Directions.sign(cow.direction)
                            when {
                                dx < 0 -> startChild(ScriptGoCommand(cow.milkingX()), null)
                                else -> startChild(ScriptGoCommand(BowlObject.pickTargetX(cow, walkRange(), 2)), null)
                            }
                        }
                    } else {
                        cow.addToArena()
                        cow.setWorldPositionXZ(Vector2(cow.milkingX(), landArena().arenas.home.groundZ))
                    }
                    // Milking waits until the child walk, if one was started, is done.
                    whenDone {
                        val script = ActionScript(MilkingAction(scene))
                        script.startAnimation = id
                        script.flags = 1
                        ScriptHost.deferScript(this, script)
                    }
                    return EventResult.ACCEPT
                }
                error("Check failed.")
            }
            else -> return EventResult.PASS
        }
    }

    /**
     * Hides the cow and sends it to the backyard, either keeping its direction
     * after a pause or turned around.
     */
    override fun leave(): Boolean {
        cow.isVisible = false
        isHidden = true
        val d: Int
        // Half the time the cow keeps its heading and first takes a random pause; otherwise it
        // turns around and leaves without that pause.
        if (GameGlobals.random.nextFloat() < 0.5) {
            d = cow.direction
            pause(Timing.randomPause())
        } else {
            d = Directions.opposite(cow.direction)
        }
        moveToArena(ArenaKind.BACKYARD, d, null)
        return true
    }

    override fun next() {
        val playerHome = landArena().guides.find(actor.name)
        var milkCowActor: HerdingAction? = null
        if (playerHome != null) {
            val target = cow
            milkCowActor = HerdingAction(playerHome)
            if (playerHome.mode() == 3) {
                // With directionSign 1 and actorScale 0.5, the target moves by -479.75 from
                // targetX.
                val offsetX = playerHome.directionSign * -959.5F
                milkCowActor.moveTarget(target.actorScale() * offsetX + milkCowActor.targetX)
            }
            // The condition rereads the guide's mode on each check.
            milkCowActor.condition = { playerHome.mode() == 3 }
        }
        val milkCowActivity = milkCowActor
        if (milkCowActivity != null && milkCowActivity.isActive()) {
            val activity = ActionScript(milkCowActivity)
            activity.isExclusive = true
            startChild(activity, null)
            return
        }
        if (currentSeason() == "winter") {
            if (GameGlobals.random.nextFloat() < 0.05f) {
                startChild(wanderCow(), null)
                return
            }
        }

        if (isHidden) {
            // Both waits leave isHidden set, so the return is tried again only on a later next().
            if (cow.isInteracting()) {
                pause(60000)
                return
            }
            if (!cow.canReturn()) {
                pause(60000)
                return
            }
            isHidden = false
            if (!cow.isAdded) cow.addToArena()
            // a chance to visit the road arena
            if (landArena().arenas.road.occupant == null && GameGlobals.random.nextFloat() < 0.05f) {
                walkToRoad()
                return
            }
            cow.setArena(landArena().arenas.home.kind)
            cow.placeInArena()
        }

        playIdleOrLeave()
    }

    /*
     * Stays idle while the cow is interacting, otherwise walks around
     */
    fun playIdleOrLeave() {
        if (cow.isInteracting()) {
            ScriptHost.addScript(this, IdleScript())
            val script = Animator()
            script.repeat = true
            ScriptHost.addScript(this, script)
            return
        }
        startChild(WalkAroundScript(0), null)
    }

    /**
     * Sends the cow to the road arena
     */
    fun walkToRoad() {
        cow.setArena(ArenaKind.ROAD)
        cow.prepareLeave()
        cow.runScript(CowWalkThroughScript())
    }

    fun leaveScene(animalVisible: Boolean) {
        ScriptHost.addScript(this, TransitionScript(sceneModel.createTransition(null)))
        startChild(FadeScript(), { cow.isVisible = animalVisible })
    }

    val sceneModel: SceneModel
        get() = landArena().currentScene()
}

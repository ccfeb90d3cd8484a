package unnamed

/** The cats of the fight (CatFightAction) are the village's CatCharacters (the cat and cat2). */
typealias CatActor = CatCharacter

/** The cat as an arena character that takes a spot and walks off (CatFightAction kind 1). */
typealias ArenaCharacter = CatCharacter

/** The cat's poses are the characters' PoseType. */
typealias CatPose = PoseType

/** The cat's activity script (CatFightAction's owner) is CatScript, what ArenaScriptAction2 runs on the cat. */
typealias CatActivityScript = CatScript

/** A script has ended by itself: it started, stopped running and was not cancelled. */
val Script.isFinished: Boolean get() = started && !running && !cancelled

/** The cat is busy with an activity of its own (a scene). */
fun CatCharacter.isOccupied(): Boolean = hasActivity()

/** The cat shows again in the arena (CatFightAction: after it has been placed). */
fun CatCharacter.attach() {
    isVisible = true
}

/** The cat is out of sight while it is moved (CatFightAction: the second cat before the fight). */
fun CatCharacter.detach() {
    isVisible = false
}

fun CatCharacter.getPosition(): Vector2 = getWorldPositionXZ()

fun CatCharacter.setPosition(position: Vector2) = setWorldPositionXZ(position)

fun CatCharacter.setPosition(spot: Spot) = setWorldPositionXZ(Vector2(spot.x, spot.z))

/** Shows the cat where its world position and facing say. */
fun CatCharacter.applyPosition() {
    updateProjection()
    updateFlip()
}

/** The cat walks off the arena out of view at the nearer edge. */
fun CatCharacter.walkAway() {
    runScript(ScriptGoCommand(nearEdgeX(this)))
}

fun CatCharacter.currentActivity(): String? = getActivity()

fun CatCharacter.requestedActivity(): String? = getGoingActivity()

/** Selects the activity of the given index in the cat's list; -1 clears the selection. */
fun CatCharacter.selectActivity(index: Int) {
    if (index < 0) {
        setActivity(null)
    }
}

/** Asks for the animations of the pack (the fight's "cat_fight") to be loaded with the skeleton. */
fun CatCharacter.loadAnimation(name: String) = preloadAnimations(arrayOf(name))

fun CatCharacter.hasAnimation(name: String): Boolean =
    spineObject.isLoaded && (name in preloadedAnimations || spineObject.state.hasAnimation(name))

/** A place where the cat sits (world x and depth). */
class Spot(@JvmField val x: Float, @JvmField val z: Float)

/** The cat's spots along the path before the house (GUESSED: the ground depth 1220 the cats walk at). */
object CatSpots {
    @JvmField
    val positions: List<Spot> = listOf(Spot(-300f, 1220f), Spot(0f, 1220f), Spot(300f, 1220f))
}

/**
 * The two cats of a fight: the leader (the village cat) and the second (cat2), which faces it
 * (facing: the second's direction sign). The pair holds their CatFightScene.
 */
class CatPair(@JvmField val leader: CatActor, @JvmField val second: CatCharacter) {
    @JvmField
    val facing: Float = -leader.getDirectionSign().toFloat()

    @JvmField
    val scene = CatFightScene(leader, second)
}

/**
 * The fight's side scripts: kind 0 starts the scene and gives the leader's side (run by the
 * leader's activity), kind 1 the second cat's side (run by its "cat_fight" NamedScript).
 */
class CatFightScriptFactory(val pair: CatPair, kind: Int) : ScriptFactory(pair, kind) {
    override fun invoke(): Any? {
        val scene = pair.scene
        return when (kind) {
            0 -> {
                if (!scene.started) {
                    scene.start()
                }
                scene.joinSide(true)
            }
            else -> scene.joinSide(false)
        }
    }
}

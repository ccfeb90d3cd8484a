package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/** The village arena and its actors under the names the scene switchboards call them by. */
typealias Arena = VillageArena
typealias Landscape = VillageArena
typealias Pet = Sprite
typealias LandscapeLane = ArenaKind
typealias WeightedEntry = Pair<Float, Any>
typealias ItemClickHandler2 = RequestBatch
/** grandma_sunbathe's scene, the owner of her drink (GrandmaSunbatheDrinkScript). */
typealias GrandmaSunbatheScript = GrandmaSunbatheScene

/** Where a walk goes: a place named, or RANDOM for one picked at the start. */
enum class Places { RANDOM }
enum class Destination { BACKYARD, ROAD }

object RandomProvider {
    @JvmField val shared: GameGlobals = GameGlobals.random
    @JvmField val instance: GameGlobals = GameGlobals.random
}

object RandomHolder {
    @JvmField val random: GameGlobals = GameGlobals.random
}

object ActionResult

/** The pig: each case that reads it runs after the pig is loaded (pig_off_curtain, cow_herd, pig_ski, rocket). */
val VillageArena.passerby: Joint get() = pig
val VillageArena.stroller: Joint get() = pig
/** The UFO: ArenaScriptAction2 4 (ufo_cat) cancels it as ufo_cow's and ufo_dog's cases cancel context.ufo. */
val VillageArena.visitor: UfoActor get() = ufo
val VillageArena.dogOwner: MovingActor get() = grandpa
val VillageArena.neighbor: GrandmaActor get() = grandma
val VillageArena.crowd: ChickenFlock get() = chickenFlock
val VillageArena.areas: ArenaAreas get() = ArenaAreas(this)
val VillageArena.visitors: ArenaAreas.Visitors get() = ArenaAreas.Visitors(this)
val VillageArena.group: ActorTrio get() = ActorTrio(this)
/** ScriptAction2 0's "man" is the cat: its GoHomeScript is a CatScript on the cat (scenario "1" loads grandma and the cat). */
fun VillageArena.man(): CatCharacter = cat
fun VillageArena.grandpa(): MovingActor = grandpa
fun VillageArena.neighbor(): GrandmaActor = grandma
fun VillageArena.dog(): DogPet = dog
/** ScriptAction2's "cat" is the cow: its cases 9, 10 and 12 are reached only from the cow actions (cow, cow_herd, cow_figure_skate). */
fun VillageArena.cat(): Sprite = cow
fun VillageArena.pig(): Joint = pig
fun VillageArena.horse(): CowActor = horse
/** The tractor: ScriptAction2 14, the "tractor" action's callback, runs the RiderScript on it. */
fun VillageArena.rider(): TractorActor = tractor
fun VillageArena.content(): DisplayContainer = getContainer()!!

/** The arena actor that runs a script now, if any. */
fun List<DisplayObject>.findActive(): BowlObject? = firstOrNull { it is BowlObject && it.script != null } as BowlObject?

val LandscapeView.roadLayout: RoadLayout get() = RoadLayout

val ZoneFinder.roadZone: Zone get() = find(ZoneIds.ROAD)
val ZoneFinder.grassZone: Zone get() = find(ZoneIds.GRASS)
val Zone.kind: ArenaKind get() = ArenaKind.of(id)
/** The actor standing in this zone and running a script, if any. */
val Zone.bowl: BowlObject? get() = ArenaAreas(owner.arena).Area(kind).occupant
/** The actor busy on the grass, if any. */
val GroundLayer.bowl: BowlObject? get() = (parent as? VillageArena)?.zoneFinder?.grassZone?.bowl
val LandscapeHelper.pathPoints: List<Vector2> get() = navMesh.nodes.values.map { it.position }

val Vector2.x: Float get() = values[0]

fun GrandmaActor.setMood(mood: Int) = setState(if (mood < 0) "sad" else if (mood > 0) "happy" else "calm")

/** cow_herd: the flock walks (direction 1 or 2; 0 leaves it standing). */
fun ChickenFlock.start(direction: Int) {
    // Started first: a walk already going ends as its chickens take the new one.
    if (direction != 0) arena.startChickenWalk(this)
    walking = direction != 0
}

fun BowlObject.clearScripts() = cancelScript()
fun BowlObject.addListener(callback: ActionHandler) { then(callback) }
fun BowlObject.whenIdle(callback: ActionHandler) { then(callback) }
fun BowlObject.post(callback: ActionHandler) { then(callback) }
fun BowlObject.runScript(script: Script, onFinish: ActionHandler?) = attach(script, onFinish)
fun BowlObject.queueScript(script: Script, onFinish: ActionHandler?) = attach(script, onFinish)
fun BowlObject.setKind(kind: Any) { zone = (kind as ArenaKind).id }
fun BowlObject.setLane(lane: Any) = setKind(lane)
fun BowlObject.setSkinSafe(kind: Any) = setKind(kind)
fun BowlObject.setMirrored(mirrored: Boolean) = setFlipX(mirrored)
fun BowlObject.setOffset(x: Float) = setWorldX(x)
fun BowlObject.setElevation(y: Float) = setWorldY(y)
fun BowlObject.setWorldPositionXZ(x: Float) = setWorldX(x)
/** Restarts the actor and puts it on the arena (restart clears the spawned flag). */
fun BowlObject.spawn() { restart(); setSpawned(true) }
fun BowlObject.setActive(active: Boolean) = setSpawned(active)
var BowlObject.isActive: Boolean
    get() = spawned
    @JvmName("setActiveFlag") set(value) = setSpawned(value)
fun BowlObject.setPose(pose: DogPose) = setStateName(pose.id)
fun BowlObject.playAnimation(name: String) { GaitActor.playAnimation(this, name) }
fun BowlObject.getEntryWorldX(y: Float, side: Int): Float = yo.lib.mp.gl.landscape.arena.ArenaActor.computeEntryX(this, side, 0)
fun BowlObject.boundaryX(y: Float, side: Int): Float = getEntryWorldX(y, side)
fun BowlObject.findPoint(y: Float): Rectangle = bounds
fun BowlObject.dispatchCommand(command: String) { (script as? ScriptArenaActor)?.handleCommand(command) }
fun HandCarrierActor.enterScene(name: String) = setActivity(name)
fun HandCarrierActor.exitScene() {
    setActivity(null)
    scene = null
}
fun BowlObject.enterScene(name: String) = setActivity(name)

fun Rectangle.offsetBy(dx: Float) {
    x += dx
}
fun Rectangle.centerX(): Float = x + width / 2

var ScriptArenaActor.mode: Int
    get() = flags
    set(value) { flags = value }
var ScriptArenaActor.runMode: Int
    get() = flags
    set(value) { flags = value }
fun ScriptActorBase.setTarget(target: BowlObject) { actor = target }
fun ScriptActorBase.setOwner(target: BowlObject) { actor = target }
fun ScriptActorBase.bind(target: BowlObject) { actor = target }

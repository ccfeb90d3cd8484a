/*
 * A portal that brings creatures in through a door controller. The constructor places it at the
 * controller's enter screen point, turning the vertical screen coordinate into Z with the host's
 * projector. activate admits the creature and mirrors the active flag into the controller. spawn
 * admits the creature and, for about half of the qualifying resident spawns, runs a door walk for
 * the occupant of the spot found for it, then exclusive commands moving that occupant to the spot.
 * Otherwise it runs a door walk for the creature itself.
 */
package unnamed

import kotlin.random.Random
import rs.core.severe

open class SpawnDoor(ca: LandscapeHost, val owner: DoorController, name: String) : Portal() {
    var doorState: DoorView? = null

    init {
        this.name = name
        positionX = owner.getEnterScreenPoint().values[0]
        positionZ = ca.getProjector().heightScale(owner.getEnterScreenPoint().values[1])
    }

    /**
     * spawn reads this lateinit field first, so it must be assigned before any spawn.
     */
    lateinit var spawnHandler: SpawnHandler

    final override fun isActive(): Boolean = active

    final override fun activate(o: Creature) {
        owner.admitActor(o)
        setActive(true)
    }

    /**
     * Keeps owner.actorAdded equal to the portal's active flag.
     */
    final override fun setActive(value: Boolean) {
        active = value
        owner.actorAdded = value
    }

    override fun spawn(o: Creature) {
        val handler = spawnHandler
        val state = handler.state
        val door = state.busy
        val act = state.door
        val pet = state.enclosure
        if (door) {
            severe("Door is busy")
        }
        act.owner.admitActor(o)
        var script: Script? = null
        // The occupant path needs a resident creature, spots in the enclosure, a resident count
        // different from the spot count, and a coin flip below 0.5.
        if (o.isResident && pet.hasSpots()) {
            val currentCount = pet.spotCount()
            if (pet.residents.size != currentCount && Random.nextFloat() < 0.5f) {
                val spot = checkNotNull(pet.findSpot(o))
                if (state.busy) {
                    severe("Door is busy")
                }
                val occupant = checkNotNull(spot.occupant)
                val sequence = SequenceScript()
                val walk = DoorWalkScript(occupant, act)
                walk.gateMode = 4
                walk.speed = pet.walkSpeed
                // The door state receives code 2 when the walk finishes and 3 when it is
                // cancelled.
                walk.onFinish.add(DoorStateListener(state, 2))
                walk.onCancel.add(DoorStateListener(state, 3))
                sequence.add(walk, null)
                val walkTo = Animator()
                walkTo.target = spot.place
                val commands = arrayListOf(walkTo, SpotCommand(null, spot))
                val commandScript = CommandScript(occupant, commands)
                commandScript.exclusive = true
                sequence.add(commandScript, null)
                script = sequence
            }
        }
        if (script == null) {
            if (state.busy) {
                severe("Door is busy")
            }
            val walk = DoorWalkScript(o, act)
            walk.gateMode = 4
            walk.speed = state.walkSpeed
            walk.onFinish.add(DoorStateListener(state, 4))
            walk.onCancel.add(DoorActorListener(1, state, o))
            script = walk
        }
        val scriptObj = script!!
        // Whichever script was chosen also reports 7 on finish and 8 on cancel to the door state
        // before it runs on o.
        scriptObj.onFinish.add(DoorStateListener(state, 7))
        scriptObj.onCancel.add(DoorStateListener(state, 8))
        o.runScript(scriptObj)
    }
}

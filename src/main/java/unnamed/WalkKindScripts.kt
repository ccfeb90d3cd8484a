package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * The dog comes into the scene (kind: where from): it walks in to the grass before the house (x 100,
 * node 1 of its path) and goes back to its kennel life.
 */
class DogEnterScript(val kind: Int) : ScriptArenaActor("dog_enter") {
    override fun onBegin() {
        // Out of its kennel, it is on the scene (a walk needs a spawned actor).
        (actor as BowlObject).setSpawned(true)
        startSubScript(ScriptGoCommand(100f)) { finish() }
    }

    override fun onFinish() {
        super.onFinish()
        if (!cancelled) {
            (actor as DogPet).runScript(KennelLifeScript())
        }
    }
}

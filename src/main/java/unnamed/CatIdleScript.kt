package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * The cat's idle (its script state is logged): a cat that stands out of view first walks in, then it
 * sits and idles (one of its sit idles) for a pause of 5 to 15 s, and the script ends (as the cat's
 * life, the next one follows).
 */
open class CatIdleScript : ScriptArenaActor("cat_idle") {
    override fun onStart() {
        super.onStart()
        logState()
        val cat = getActor() as BowlObject
        // The view's range needs the arena on the stage (not while another landscape shows).
        if (cat.spawned && cat.arena.getProjection().isOnStage) {
            val view = cat.arena.toStagePoint(cat.getWorldZ())
            if (cat.getWorldX() < view.start || cat.getWorldX() > view.end) {
                Script.enqueueScript(this, ScriptGoCommand(view.start + GameGlobals.random.nextFloat() * (view.end - view.start)))
            }
        }
        enqueueCallback(ActionHandler {
            val names = CatCharacter.SIT_IDLE_ANIMATIONS
            cat.setAnimation(names[GameGlobals.random.nextInt(names.size)], true)
            Unit
        })
        sleep(Timing.randomPause())
        startQueue()
    }
}

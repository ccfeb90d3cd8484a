/*
 * Reacts to arena events for a GrandmaActor according to kind. Kind 0 starts a freshly reset
 * sequence script. Kind 1 stops her actions and arms the cow's arrival with a kind 2 handler, so
 * the milking itself runs only when the cow arrives. Any other kind attaches a knitting callback
 * script.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.ArenaEvent

class ArenaActionHandler(
    val owner: GrandmaActor,
    val kind: Int,
) : ActionHandler {
    override fun invoke(arg: Any?): Any? {
        arg as ArenaEvent
        when (kind) {
            0 -> {
                val sequence = SequenceScript(0)
                sequence.reset()
                owner.runScript(sequence)
            }
            1 -> {
                owner.stopActions()
                owner.getCow().setOnArrival(ArenaActionHandler(owner, 2))
                return Unit
            }
            2 -> {
                owner.getCow().stopActions()
                owner.getCow().setFloorY(owner.getYard().milkingPlace.position.y)
                // The cow is placed one unit left of its base X and 100 units short of the milking
                // place in z, at the place's floor height.
                owner.getCow().setWorldX(owner.getCow().getBaseX() - 1f)
                owner.getCow().setWorldZ(owner.getYard().milkingPlace.position.z - 100f)
                owner.getCow().setDirection(2)
                owner.getCow().updatePose()
                val script = CowMonstropedia()
                script.mode = 1
                script.setDuration(500L)
                owner.getCow().runScript(script)

                val aw = MilkCowScene(owner, owner.getCow())
                aw.start()
                // Any earlier milking activity is cancelled before the new scene is stored; check
                // throws IllegalStateException if the cow cannot begin the activity.
                owner.cancelActivity("activity_milking")
                owner.milkScene = aw
                check(
                    owner.getCow().beginActivity("activity_milking")
                )
                val ms: ActionScript = SequenceScript(0)
                val arenaScript: ActionScript = SceneScript(aw, 0)
                arenaScript.mode = 1
                ms.add(arenaScript, null)
                owner.runScript(ms)
            }
            else -> {
                val arenaScript: ActionScript = CallbackScript(ScriptCallback(7, 0.toByte()))
                arenaScript.name = "activity_knit"
                arenaScript.mode = 1
                HandCarrierActor.attachScript(owner, arenaScript)
                return Unit
            }
        }
        return Unit
    }
}

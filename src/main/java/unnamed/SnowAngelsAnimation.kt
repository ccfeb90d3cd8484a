/*
 * Runs a two-actor snow angels scene in which the sides take turns through start, idle and end
 * animations, driven by SceneBase's shared step. updateStart acts on odd steps and updateEnd on
 * even ones. Each call raises step by one, which hands the turn to the other method, then chains a
 * ResetScript and plays the next animation. onStart turns both actors to the same direction and
 * puts the lead's prop at nav node 54. updateStart's first turn restarts that prop with a
 * PropScript, and onFinish hides it.
 */
package unnamed

class SnowAngelsAnimation(
    val lead: MovingActor,
    val partner: GrandmaActor,
) : SceneBase(
    lead,
    partner,
    UpdateMode.BOTH,
) {
    var direction = 1

    /**
     * The partner acts only on even step values and the lead only on odd ones, so they take turns.
     * i is the side's turn number read after advanceTo: 0 plays start, 1 plays idle, anything higher plays end.
     */
    override fun updateEnd(actorScript: ScriptArenaActor?) {
        if (actorScript is SceneSideScript) {
            if (step % 2 != 0) return
            setStep(step + 1)
            // Because step was even before the bump, step 1 gives 0, step 3 gives 1 and step 5
            // gives 2.
            val i = step / 2
            if (i == 0) {
                Script.chain(actorScript, ResetScript())
                ActorScript.playAnimation(actorScript, "snow_angels/start", 6)
            } else if (i in 1..1) {
                Script.chain(actorScript, ResetScript())
                ActorScript.playAnimation(actorScript, "snow_angels/idle", 6)
            } else {
                Script.chain(actorScript, ResetScript())
                ActorScript.playAnimation(actorScript, "snow_angels/end", 6)
                // Only the end turn queues a completion handler on the side's script, after the
                // end animation starts.
                actorScript.enqueueCallback(SceneCompleteHandler(actorScript, 15))
            }
        } else {
            // Any script that is not a SceneSideScript, including null, throws here.
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    override fun updateStart(actorScript: ScriptArenaActor?) {
        val prop = lead.prop
        if (actorScript is SceneSideScript) {
            if (step % 2 == 0) return
            setStep(step + 1)
            // After the bump step is even and integer division truncates, so step 2 gives 0, step
            // 4 gives 1 and step 6 gives 2.
            val i = (step - 1) / 2
            if (i == 0) {
                Script.chain(actorScript, ResetScript())
                ActorScript.playAnimation(actorScript, "snow_angels/start", 6)
                // Any script the prop is already running is cancelled first, so the new PropScript
                // is the only one driving it.
                val script = prop.getScript()
                if (script != null) {
                    script.cancel()
                }
                prop.runScript(PropScript(this))
            } else if (i in 1..1) {
                Script.chain(actorScript, ResetScript())
                ActorScript.playAnimation(actorScript, "snow_angels/idle", 6)
            } else {
                Script.chain(actorScript, ResetScript())
                ActorScript.playAnimation(actorScript, "snow_angels/end", 6)
                actorScript.enqueueCallback(SceneCompleteHandler(actorScript, 5))
            }
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    override fun onStart() {
        val direction = this.direction
        val lead = this.lead
        // Both actors take the same stored direction before the prop is reset and placed.
        lead.setDirection(direction)
        partner.setDirection(this.direction)
        val prop = lead.prop
        prop.reset()
        prop.drawZ = 1220.0f
        prop.setWorldPositionXZ(
            lead.arena.landscapeHelper.navMesh.getNode(54).position,
        )
    }

    override fun onFinish() {
        if (lead.prop.isVisible) {
            lead.prop.isVisible = false
        }
    }
}

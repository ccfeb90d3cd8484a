/*
 * Runs one skeleton-scene step chosen by `kind`. Kind 0 starts the skeleton's rise script, and
 * kind 1 lines the partner up with the skeleton and then steps it back. Any other kind posts false
 * to activeSignal.
 */
package unnamed

class SkeletonSetupAction(owner: SkeletonScript, kind: Int) : ActionHandler {
    val kind = kind
    val owner = owner

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                owner.skeleton.runScript(SkeletonRiseScript(owner))
            }
            1 -> {
                var actor = owner.requireLandscapeContext() as PartnerActor
                val normalScaleObj = owner.skeleton
                actor.setPosition(normalScaleObj.getPosition())
                actor = owner.requireLandscapeContext() as PartnerActor
                actor.setDirection(owner.skeleton.getDirection())
                (owner.requireLandscapeContext() as PartnerActor).applyPosition()
                actor = owner.requireLandscapeContext() as PartnerActor
                // Moves the partner 100 units against its facing; for example, with sign 1 and
                // world X 500, X becomes 400.
                actor.setWorldX(actor.getWorldX() - (owner.requireLandscapeContext() as PartnerActor).getDirectionSign() * 100.0f)
            }
            else -> {
                owner.activeSignal.post(false)
            }
        }
        return Unit
    }
}

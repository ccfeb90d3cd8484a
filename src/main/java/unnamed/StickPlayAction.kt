package unnamed

/**
 * DogStickPlayScript's queued callbacks, by kind: 0 and 1 begin and end the dog's forced release
 * (the dog tugs the stick from the grandpa and has it), 2 and 3 begin and end the petting.
 */
class StickPlayAction(@JvmField val scene: DogStickPlayScript, @JvmField val kind: Int) : ActionHandler {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> rs.core.MpLoggerKt.log("dog_stick: the dog tugs the stick from grandpa")
            1 -> {
                scene.actor.prop.setHolder(scene.dog)
                scene.actor.prop.isVisible = false
                scene.dog.stickSlotAlpha = 1.0f
            }
            2 -> rs.core.MpLoggerKt.log("dog_stick: grandpa pets the dog")
            3 -> {}
            else -> Errors.noWhenBranchMatched()
        }
        return Unit
    }
}

/*
 * Acts on a FactoryController according to eventKind: kind 0 stops it on action 2, kind 1
 * completes it once the session state is active, and any other kind spawns an actor first.
 */
package unnamed

class OwnerEventListener(val owner: FactoryController, val eventKind: Int) : EventListener {
    override fun onEvent(event: Any?) {
        when (eventKind) {
            0 -> {
                val e = event as UiEvent
                if ((e as ActionEvent).action == 2) {
                    owner.stop(true)
                }
            }

            1 -> {
                val e1 = event as ValueEvent
                val state = (e1.value as SessionState).current
                if (state != null && state.isActive) {
                    owner.complete()
                }
            }
            else -> {
                // The new actor is activated and given its EnterScript before the controller
                // completes.
                val army = owner.factory
                val actor = army.createActor()
                actor.activate(true, null)
                actor.runScript(EnterScript(actor))
                owner.complete()
            }
        }
    }
}

package unnamed

/** Three villagers that walk as one group: a leader and a companion at each side. */
class ActorTrio(val arena: VillageArena) {
    fun leader(): HandCarrierActor = arena.carrier1
    fun left(): HandCarrierActor = arena.carrier2
    fun right(): HandCarrierActor = arena.carrier3
}

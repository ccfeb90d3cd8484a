package unnamed

/** A still pose of the dog; id is the state name it sets. */
enum class DogPose(@JvmField val id: String) {
    STAND("stand"), LIE_ON_PAWS("lie_on_paws")
}

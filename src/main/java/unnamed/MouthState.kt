package unnamed

/** What the dog holds in its mouth. */
enum class MouthState { NONE, BONE, MEAT }

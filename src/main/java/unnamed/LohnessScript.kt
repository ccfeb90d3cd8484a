package unnamed

/**
 * The lake monster rises from the water and dives back ("up_1", "idle_1", "down_1", in the middle
 * of the pond); then the monster waits for its next time (LohnessActor.doScriptFinish).
 */
open class LohnessScript : PondShowScript("lohness", "up_1", "idle_1", "down_1", 0.5f)

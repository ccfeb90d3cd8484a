package unnamed

/** Ded Moroz (or Santa) walks into the village, greets and walks out. */
open class MorozScript : ScriptArenaActor("moroz_visit")

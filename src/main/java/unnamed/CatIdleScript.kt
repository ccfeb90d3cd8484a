package unnamed

/** The cat sits and idles where it is. */
open class CatIdleScript : ScriptArenaActor("cat_idle")

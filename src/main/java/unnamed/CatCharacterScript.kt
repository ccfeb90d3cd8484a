package unnamed

/** The cat's own wandering. */
open class CatCharacterScript : ScriptArenaActor("cat_character")

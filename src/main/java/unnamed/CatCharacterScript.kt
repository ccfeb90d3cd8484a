package unnamed

/**
 * The cow's figure skating (ScriptAction2 12, `cow_figure_skate`): the cow plays the clip named
 * after the script's id where it stands, and goes back to its life.
 */
open class CatCharacterScript : ScriptArenaActor("cat_character") {
    override fun onBegin() = playScene(Float.NaN, false, "cat_character")
}

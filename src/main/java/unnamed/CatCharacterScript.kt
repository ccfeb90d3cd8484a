package unnamed

/**
 * The cow's figure skating (ScriptAction2 12, `cow_figure_skate`). The first commit carries no steps
 * of it, so the script has nothing to play: it ends once its queue has run empty, and the actor goes
 * back to its life.
 */
open class CatCharacterScript : ScriptArenaActor("cat_character") {
    override fun onSetup() {
        if (running && !finishing) finish()
    }
}

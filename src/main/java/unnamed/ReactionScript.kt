package unnamed

/** An arena actor's one-off reaction: runs the steps queued on it. */
class ReactionScript : LandscapeScript("ScriptReaction")

/** Steps of a reaction script: 0 = the reaction is over, the script ends. */
class ReactionScriptStep(val script: ReactionScript, val kind: Int) : ActionHandler {
    override fun invoke(p1: Any?): Any {
        script.advance()
        return Unit
    }
}

package unnamed

/** Kind 3: grandma, once idle, plays with her clew on the bench (GrandmaScript grandma_clew). */
class GrandmaAction(val grandma: GrandmaActor, val kind: Int) : ActionHandler {
    override fun invoke(arg: Any?): Any {
        grandma.runScript(GrandmaScript("grandma_clew", 34).apply { flags = 1 })
        return Unit
    }
}

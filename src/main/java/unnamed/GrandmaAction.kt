package unnamed

/** Kind 3: grandma, once idle, runs her everyday round. */
class GrandmaAction(val grandma: GrandmaActor, val kind: Int) : ActionHandler {
    override fun invoke(arg: Any?): Any {
        grandma.runScript(GrandmaScript().apply { flags = 1 })
        return Unit
    }
}

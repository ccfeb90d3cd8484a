package unnamed

/** Gives the script a ProvidedScript runs. */
class ScriptProvider(@JvmField val script: Script) {
    fun get(): Script = script
}

/** Runs the provider's script as its sub-script; with restartOnFinish it runs it again each time it ends. */
class ProvidedScript(@JvmField val provider: ScriptProvider) : ScriptArenaActor("provided") {
    @JvmField var restartOnFinish = true

    override fun onStart() {
        super.onStart()
        runProvided()
    }

    private fun runProvided() {
        startSubScript(provider.get(), ActionHandler {
            if (restartOnFinish && running && !cancelled) runProvided() else finish()
            Unit
        })
    }
}

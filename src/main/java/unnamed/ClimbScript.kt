package unnamed

/** The cat climbs the tree; onTop runs once it is up. */
class ClimbScript(val onTop: Script) : ScriptArenaActor("climb") {
    override fun onFinish() {
        super.onFinish()
        startSubScript(onTop, null)
    }
}

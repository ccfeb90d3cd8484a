/*
 * A screen state that preloads the lazily built script paths during init, and runs a StartupScript
 * only when options are enabled and the launch mode is INITIAL.
 */
package unnamed

class StartupScriptScreen constructor(landscape: Landscape) : ScreenState(landscape) {
    override fun doInit() {
        super.doInit()
        preloadAssets((SCRIPT_PATHS.value as Array<String>))
    }

    override fun canRun(): Boolean {
        return context.options.enabled && context.launchInfo.mode == LaunchMode.INITIAL
    }

    override fun doRun() {
        runScript(StartupScript())
    }

    companion object {
        val SCRIPT_PATHS: SyncLazy = SyncLazy(LazyValueFactory(1))
    }
}

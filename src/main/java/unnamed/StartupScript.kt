package unnamed

/** The intro script StartupScriptScreen runs; its steps are not in the first commit, so it has none. */
class StartupScript : Script()

/** The synchronized lazy value of StartupScriptScreen.SCRIPT_PATHS: CallbackWrapper is one. */
typealias SyncLazy = CallbackWrapper

/** The lazy initializers by kind that StartupScriptScreen names LazyValueFactory: IndexedFunction is that class. */
typealias LazyValueFactory = IndexedFunction

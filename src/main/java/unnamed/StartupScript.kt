package unnamed

/** The intro script StartupScriptScreen runs; it has no steps. */
class StartupScript : Script()

/** The synchronized lazy value of StartupScriptScreen.SCRIPT_PATHS: CallbackWrapper is one. */
typealias SyncLazy = CallbackWrapper

/** The lazy initializers by kind that StartupScriptScreen names LazyValueFactory: IndexedFunction is that class. */
typealias LazyValueFactory = IndexedFunction

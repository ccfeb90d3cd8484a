package unnamed

/** The pig lies down and sleeps. */
open class PigSleepScript : ScriptArenaActor("pig_sleep")

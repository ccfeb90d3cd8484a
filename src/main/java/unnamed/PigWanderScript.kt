package unnamed

/** The pig wanders around its yard. */
class PigWanderScript : ScriptArenaActor("pig_wander")

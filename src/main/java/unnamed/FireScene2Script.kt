package unnamed

/** The horse trots to the fire and back. */
open class FireScene2Script : ScriptArenaActor("fire_scene_2")

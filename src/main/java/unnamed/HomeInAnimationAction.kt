/*
 * Plays an actor's home-entry animation together with its home's door. onStart picks a variant at
 * random, works out the actor and door animation names and a duration, then starts both. doTick
 * adds up elapsed milliseconds and completes once duration seconds have passed. Setting
 * animationOverride or duration before start takes the place of the derived values.
 */
package unnamed

import rs.lib.mp.spine.SpineTrackEntry

class HomeInAnimationAction constructor(
    val target: MovingActor
) : ScriptAction() {
    val direction = 1
    var withScenes = true
    @JvmField var animationOverride: Pair<String, String>? = null
    /**
     * NaN means the duration comes from the chosen variant: 3 s for choice 1, 286 frames for
     * choice 2, and 1 s otherwise.
     */
    var duration = Float.NaN
    @JvmField var reversed = true
    @JvmField var immediate = false
    var elapsedMs = 0F

    fun parentScript(): Script = getScript()

    override fun doTick(timeProgressMs: Float) {
        elapsedMs += timeProgressMs
        // With duration 1.0, the action completes on the first tick where elapsedMs reaches 1000.
        if (elapsedMs >= duration * 1000F) complete()
    }

    override fun onStart() {
        val actor = target
        actor.direction = direction
        val alternatives = ArrayList<Int>()
        alternatives.add(0)
        // Choice 0 is always possible. Scene variant 1 needs withScenes and an actor that plays
        // scenes. Pig variant 2 also needs the pig not yet added.
        if (withScenes && !actor.skipsScenes()) {
            alternatives.add(1)
            if (!actor.home().pig().isAdded) alternatives.add(2)
        }
        val choice = alternatives.random()
        val doorPosition = actor.home().door.anchor().getWorldPositionXZ()
        var animation = animationOverride
        if (animation == null) {
            val state = actor.spine.state
            if (!actor.skipsScenes()) {
                animation = when {
                    choice == 1 && state.hasAnimation("home_in/scene") ->
                        Pair("home_in/scene", "open_home_in_scene")
                    choice == 2 && state.hasAnimation("home_in/scene_pig2") ->
                        Pair("home_in/scene_pig2", "open_scene_pig2")
                    choice == 3 && state.hasAnimation("home_in/scene_pig2") ->
                        Pair("home_in/scene_pig2", "open_with_pan")
                    else -> null
                }
            }
            // Falls back to home_in/direct, or to plain home_in if that is missing, with the
            // open_home_in door animation.
            if (animation == null) {
                val name = if (state.hasAnimation("home_in/direct")) "home_in/direct" else "home_in"
                animation = Pair(name, "open_home_in")
            }
        }
        if (duration.isNaN()) {
            duration = when (choice) {
                1 -> 3.0F
                2 -> SpineTrackEntry.frameToSeconds(286)
                3 -> SpineTrackEntry.frameToSeconds(286)
                else -> 1.0F
            }
        }
        actor.playSpineAnimation(animation.first)
        val door = actor.home().door
        // The door runs at the parent script's speed without looping, and the cast throws if the
        // parent is not a ScriptArenaActor.
        door.playAnimation((parentScript() as ScriptArenaActor).speed, animation.second, false)

        when (choice) {
            2 -> actor.home().pig().comeOut { actor.home().door.playAnimation(1.0F, "idle", true) }
            3 -> {
                val resident = actor.home().resident()
                resident.direction = 2
                resident.runScript(WalkOutScript(resident, doorPosition))
            }
        }
        actor.home().door.playAnimation(1.0F, "idle", true)
    }
}

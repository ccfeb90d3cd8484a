package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

/**
 * A short scene's steps, in the form of the scenes beside it: its script state is logged, the actor
 * walks to x (NaN: it plays where it stands), plays the clips in turn, walks back to where it stood
 * when back is set, and the script ends after its last step (the actor's life then takes it back).
 */
fun ScriptArenaActor.playScene(x: Float, back: Boolean, vararg clips: String) {
    logState()
    val from = getActor().getWorldX()
    if (!x.isNaN()) Script.enqueueScript(this, ScriptGoCommand(x))
    for (clip in clips) Script.enqueueScript(this, SpineAnimationAction(clip))
    if (back && !x.isNaN()) Script.enqueueScript(this, ScriptGoCommand(from))
    startQueue()
}

/** The world x of the view's edge nearer to the actor, at its depth: where it walks off out of view. */
fun ScriptArenaActor.nearEdge(): Float = nearEdgeX(getActor() as BowlObject)

fun nearEdgeX(actor: BowlObject): Float {
    val left = BowlObject.edgeX(actor, 2, 0)
    val right = BowlObject.edgeX(actor, 1, 0)
    return if (actor.getWorldX() - left < right - actor.getWorldX()) left else right
}

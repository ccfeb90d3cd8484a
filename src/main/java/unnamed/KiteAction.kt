/*
 * Three kite pose actions for a KiteScene, chosen by kind: 1 shows the kite, 2 unrolls it, and 0
 * or any other kind rolls it up. Unrolling builds the physics on first use: a convex kite shape, a
 * 15-point rope from the bowl's left point to the kite top, and two free ropes. It records them in
 * the owner's shapesAdded flag and ropeShapes list, and rolling up tears them down after five
 * seconds. Both rolling actions reset owner.elapsed in onStart, map it over five seconds to unroll
 * progress, and end through runUntil.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import yo.lib.mp.gl.landscape.arena.BowlArena

class KiteAction(val owner: KiteScene, val kind: Int) : PoseAction() {
    override fun getName(): String = when (kind) {
        1 -> "showKite"
        2 -> "unroll"
        else -> "rollUp"
    }

    override fun onStart() {
        when (kind) {
            0 -> {
                owner.elapsed = 0f
                SpineAnimator.playAnimation(owner.getTrackQueue(), 0, "stand", true, false, 120)
            }
            1 -> {
                val kite = owner.kiteActor
                kite.isVisible = true
                // Showing the kite is instantaneous, so the action finishes as soon as it starts.
                finish()
            }
            else -> {
                owner.elapsed = 0f
                val ropeShapes = owner.ropeShapes
                // shapesAdded ensures shapes and joints are created only once, even if unroll
                // starts again before a roll-up clears them.
                if (!owner.shapesAdded) {
                    owner.shapesAdded = true
                    val kite = owner.kiteActor
                    val kiteRenderer = kite.content as ColoredQuadRenderer
                    kite.addConvexShape(3f, 0.5f, 1f, 0.3f, -1.2f, -25f)
                    val bowlLeft = (owner.arena() as BowlArena).getPoint("object_l")
                    val kitePosition = kite.worldPositionXY
                    // kiteTop is the kite position plus its third renderer point rotated by the
                    // kite rotation; the rope and both free ropes are jointed at this point.
                    val kiteTop = kitePosition.add(kiteRenderer.points[2].rotate(kite.rotation))
                    val rope = owner.ropeActor
                    val ropeRenderer = rope.content as LineRenderer
                    // The rope is spaced evenly by i/14: point 0 sits at bowlLeft, point 14 at
                    // kiteTop, and point 7 at the midpoint.
                    for (i in 0 until 15) {
                        ropeRenderer.points[i] = bowlLeft.add(kiteTop.sub(bowlLeft).mul(i / 14f))
                    }
                    rope.isVisible = true
                    ropeShapes.addAll(rope.addRopeShape(ropeRenderer.length, 0.1f, Vector2(0f, 10f), 0f, true, true))
                    // Joins rope point 14, the end that lies on kiteTop, to the kite.
                    kite.addJointBall(rope, 0, 14, kiteRenderer.points[2], Vector2(0f, 0f))
                    val freeRope1 = owner.freeRopeActor1
                    (freeRope1.content as LineRenderer).points.fill(kiteTop)
                    freeRope1.isVisible = true
                    ropeShapes.addAll(freeRope1.addRopeShape(ropeRenderer.length * 2f, 0.1f, Vector2(0f, 18f), 1.3f, true))
                    kite.addJointBall(freeRope1, 0, 0, kiteRenderer.points[2], Vector2(0f))
                    val freeRope2 = owner.freeRopeActor2
                    (freeRope2.content as LineRenderer).points.fill(kiteTop)
                    freeRope2.isVisible = true
                    ropeShapes.addAll(freeRope2.addRopeShape(ropeRenderer.length * 2f, 0.1f, Vector2(0f, 12f), 1.3f, true))
                    kite.addJointBall(freeRope2, 0, 0, kiteRenderer.points[2], Vector2(0f))
                }
                // Unrolling always starts from zero progress, whether or not the shapes were just
                // built.
                owner.setUnrollProgress(0f)
                SpineAnimator.playAnimation(owner.getTrackQueue(), 0, "stand", true, false, 120)
            }
        }
    }

    override fun update(dt: Float) {
        when (kind) {
            0 -> {
                owner.elapsed += dt
                // Progress runs from 1 down to 0 over five seconds, clamped; at elapsed 2 it is 1
                // - 0.4 = 0.6.
                owner.setUnrollProgress(1f - minOf(maxOf(owner.elapsed / 5f, 0f), 1f))
                // After five seconds the physics is torn down once, and shapesAdded is cleared so
                // the next unroll rebuilds it.
                if (owner.shapesAdded && owner.elapsed >= 5f) {
                    val ropeShapes = owner.ropeShapes
                    ropeShapes.clear()
                    val kite = owner.kiteActor
                    kite.removeShape()
                    val rope = owner.ropeActor
                    rope.removeShape()
                    val freeRope1 = owner.freeRopeActor1
                    freeRope1.removeShape()
                    val freeRope2 = owner.freeRopeActor2
                    freeRope2.removeShape()
                    freeRope1.isVisible = false
                    freeRope2.isVisible = false
                    freeRope1.isVisible = false
                    rope.isVisible = false
                    owner.shapesAdded = false
                }
                var centered = false
                // Once the shapes are gone, the kite eases each frame toward center_obj and a
                // target rotation whose sign is the opposite of Directions.sign of the actor's
                // direction.
                if (!owner.shapesAdded) {
                    val center = (owner.arena() as BowlArena).getPoint("center_obj").values
                    val targetDirection = 0.6981317f * -Directions.sign(actor().direction)
                    val kite = owner.kiteActor
                    run {
                        val k = 4f
                        // This exponential easing does not depend on frame rate, because the
                        // remaining gap is multiplied by e^(-4·dt); at dt 0.25 about 37% of the
                        // gap is left.
                        val exp = exp((-dt * k).toDouble()).toFloat()
                        kite.worldX = center[0] + exp * (kite.worldX - center[0])
                        kite.worldY = center[1] + exp * (kite.worldY - center[1])
                        val k2 = k
                        val exp2 = exp((-dt * k2).toDouble()).toFloat()
                        var value = kite.rotation
                        val delta = value - targetDirection
                        // Wrap the angle difference into [-180, 180] before easing it towards the target.
                        val rotation = (delta % 360f).let {
                            if (it > 180f) it - 360f else if (it < -180f) it + 360f else it
                        }
                        value = targetDirection + rotation * exp2
                        kite.rotation = value % 360f
                        // Centered requires the kite to be within 1 unit of the center on both
                        // axes and its rotation to be within 1 of 0.
                        centered = abs(kite.worldX - center[0]) < 1f && abs(kite.worldY - center[1]) < 1f && abs(kite.rotation - 0f) < 1f
                    }
                }
                runUntil(dt) { centered }
            }
            2 -> {
                owner.elapsed += dt
                // Progress rises from 0 to 1 over five seconds; elapsed 2.5 gives 0.5, and the
                // action is done at 5.
                owner.setUnrollProgress(minOf(maxOf(owner.elapsed / 5f, 0f), 1f))
                val done = owner.elapsed >= 5f
                runUntil(dt) { done }
            }
            else -> super.update(dt)
        }
    }
}

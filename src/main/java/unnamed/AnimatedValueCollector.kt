/*
 * Suspending lambda that animates an anchored drag state's offset toward the position of a target
 * anchor. invoke creates a fresh collector holding the scope, the anchor set and the key, then
 * starts invokeSuspend. Label 0 takes the current offset, using 0 when it is NaN, and calls
 * CoreFunctions.animate with the state's spec and the stored velocity; a ValueUpdateCallback
 * pushes each frame through the scope. If animate suspends, the resume with label 1 only rethrows
 * a failure and returns Unit.
 */
package unnamed

class AnimatedValueCollector(
    val state: AnchorDragState,
    val velocity: Float,
    completion: Continuation2?,
) :
    BaseContinuation(4, completion), CoroutineFunction {
    var label = 0

    var scope: AnchorDragScope? = null
    var anchors: AnchorSet? = null
    var targetKey: Any? = null
    override fun invoke(scope: Any?, anchors: Any?, targetKey: Any?, completion: Any?): Any? {
        // A new collector is built on every call, so this instance only supplies state and
        // velocity and keeps no per-run fields.
        val collector = AnimatedValueCollector(
            state,
            velocity,
            completion as Continuation2,
        )
        collector.scope = scope as AnchorDragScope
        collector.anchors = anchors as AnchorSet
        collector.targetKey = targetKey
        return collector.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state
        val offset = state.offset as FloatValue
        when (this.label) {
            0 -> {
                MathUtils.throwOnFailure(result)
                val scope = this.scope
                val target = anchors!!.positionOf(this.targetKey)
                // A NaN target skips the animation and returns Unit at once.
                if (!target.isNaN()) {
                    val current = FloatHolder()
                    current.value = if (offset.floatValue()
                            .isNaN()
                    ) 0.0f else offset.floatValue()
                    val spec = state.animationSpec as AnimSpec
                    val callback = ValueUpdateCallback(
                        0,
                        scope,
                        current,
                    )
                    // scope and anchors are dropped and label becomes 1 before animate may
                    // suspend, so the resume goes to the second branch.
                    this.scope = null
                    anchors = null
                    this.label = 1
                    val outcome = CoreFunctions.animate(
                        current.value,
                        target,
                        this.velocity,
                        spec,
                        callback,
                        this,
                    )
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
            }

            1 -> MathUtils.throwOnFailure(result)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}

package unnamed

class TwoStageDelayCoroutine(val host: NestedFlingHost) {
    // The dispatcher consumes first, the host handles what is left, then the dispatcher
    // gets the remainder; returns the total amount consumed.
    suspend operator fun invoke(velocity: FlingVelocity): FlingVelocity {
        val preConsumed = host.f.r(velocity)
        val available = velocity.d(preConsumed)
        // The host sees only what the first stage left, not the original velocity.
        val left = host.a(available)
        val consumedPost = host.f.q(available.d(left), left)
        return velocity.d(left.d(consumedPost))
    }
}

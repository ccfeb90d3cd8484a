package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda's state machine (as Kotlin's SuspendLambda): create() makes a fresh copy bound
 * to the caller's continuation, invokeSuspend() runs it to the next suspension; when it is resumed
 * and finishes, its result (or failure) goes to that continuation.
 */
abstract class BaseContinuation(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : SuspendLambdaBase(arity, completion) {
    // As Kotlin's BaseContinuationImpl: a lambda invoked only through its own invoke has no create.
    open fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}

/**
 * A restricted suspend lambda (as Kotlin's RestrictedSuspendLambda, the lambda of a sequence
 * builder): create() makes a fresh copy for the receiver, bound to the caller's continuation.
 */
abstract class RestrictedBaseContinuation(arity: Int, completion: Continuation2?) : SuspendLambdaBase(arity, completion) {
    abstract fun create(value: Any?, completion: Continuation2?): Continuation2?
}

/** What both suspend lambdas share: the caller's continuation, and the resume of the state machine. */
abstract class SuspendLambdaBase(@JvmField val arity: Int, completion: kotlin.coroutines.Continuation<*>?) : kotlin.coroutines.Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion = completion as kotlin.coroutines.Continuation<Any?>?

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val caller = completion!!
        // A failed call goes into the state machine as Kotlin's failure value: its throwOnFailure
        // rethrows it there, inside the lambda's own try, catch and finally.
        val value = result.getOrElse { MathUtils.createFailure(it) }
        val outcome = try {
            invokeSuspend(value)
        } catch (e: Throwable) {
            caller.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            caller.resumeWith(Result.success(outcome))
        }
    }
}

/*
 * Wraps a CoroutineAction as a two-argument suspend lambda whose integer kind decides whether
 * running it calls the action's start or its finish. A caller invokes it with a scope receiver and
 * a continuation. invoke builds a fresh copy bound to that continuation through create, then runs
 * invokeSuspend on the copy with Unit. invokeSuspend rethrows a failed result before touching the
 * action, never suspends, and returns Unit directly.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineTask extends BaseContinuation implements Function2 {

    public final CoroutineAction action;
    public final int kind;

    public CoroutineTask(CoroutineAction coroutineAction, Continuation continuation, int kind) {
        // The arity 2 given to the base class matches the two parameters of invoke.
        super(2, continuation);
        this.kind = kind;
        this.action = coroutineAction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind)
        {
            case 0:
                return new CoroutineTask(this.action, continuation, 0);
            case 1:
                return new CoroutineTask(this.action, continuation, 1);
            case 2:
                return new CoroutineTask(this.action, continuation, 2);
            case 3:
                return new CoroutineTask(this.action, continuation, 3);
            case 4:
                return new CoroutineTask(this.action, continuation, 4);
        }
        return new CoroutineTask(this.action, continuation, 5);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind)
        {
            case 0:
                // Each call runs on a new instance, so the instance invoke was called on keeps no
                // per-run state.
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kinds 1 and 4 call start; 0, 2, 3 and every other value call finish.
        switch (this.kind)
        {
            case 0:
                MathUtils.throwOnFailure(obj);
                this.action.finish();
                return Unit.INSTANCE;
            case 1:
                MathUtils.throwOnFailure(obj);
                this.action.start();
                return Unit.INSTANCE;
            case 2:
                MathUtils.throwOnFailure(obj);
                this.action.finish();
                return Unit.INSTANCE;
            case 3:
                MathUtils.throwOnFailure(obj);
                this.action.finish();
                return Unit.INSTANCE;
            case 4:
                MathUtils.throwOnFailure(obj);
                this.action.start();
                return Unit.INSTANCE;
        }

        MathUtils.throwOnFailure(obj);
        this.action.finish();
        return Unit.INSTANCE;
    }
}

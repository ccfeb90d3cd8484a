package unnamed;

/**
 * One class serves several bodies, chosen by kind. Each body calls only start or finish on action.
 */
public final class CoroutineTask extends BaseContinuation implements bq1 {

    public final CoroutineAction action;
    public final int kind;

    public CoroutineTask(CoroutineAction coroutineAction, mo0 continuation, int kind) {
        // The 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.action = coroutineAction;
    }

    @Override
    public final mo0 create(Object obj, mo0 continuation) {
        // The new instance keeps this kind so it runs the same body. Any kind outside 0 to 4 maps
        // to 5, which behaves like finish.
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
                // Every kind builds a fresh instance bound to the given continuation and runs its
                // body at once.
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (mo0) obj2)).invokeSuspend(us5.a);
            case 1:
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (mo0) obj2)).invokeSuspend(us5.a);
            case 2:
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (mo0) obj2)).invokeSuspend(us5.a);
            case 3:
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (mo0) obj2)).invokeSuspend(us5.a);
            case 4:
                return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (mo0) obj2)).invokeSuspend(us5.a);
        }

        return ((CoroutineTask) create((CoroutineScopeReceiver) obj, (mo0) obj2)).invokeSuspend(us5.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kinds 1 and 4 start the action, and all others finish it. The resume value is checked
        // before the action is touched, and no path suspends.
        switch (this.kind)
        {
            case 0:
                MathUtils.throwOnFailure(obj);
                this.action.finish();
                return us5.a;
            case 1:
                MathUtils.throwOnFailure(obj);
                this.action.start();
                return us5.a;
            case 2:
                MathUtils.throwOnFailure(obj);
                this.action.finish();
                return us5.a;
            case 3:
                MathUtils.throwOnFailure(obj);
                this.action.finish();
                return us5.a;
            case 4:
                MathUtils.throwOnFailure(obj);
                this.action.start();
                return us5.a;
        }

        MathUtils.throwOnFailure(obj);
        this.action.finish();
        return us5.a;
    }
}

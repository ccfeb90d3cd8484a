package unnamed;

// A coroutine body by kind; kind 14 hands the cover's downloaded file to the cover's listeners (DispatchLambda 22 launches it).
public final class CoroutineDispatchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object target;
    public final Object value;
    public final Object continuation;
    public final int kind;

    public CoroutineDispatchLambda(Object target, Object value, Object continuation, int kind) {
        this.target = target;
        this.value = value;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 14) {
            ((CoverSignalBus) target).onChange.dispatch(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}

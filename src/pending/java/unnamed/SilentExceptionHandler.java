package unnamed;

public final class SilentExceptionHandler extends CoroutineBase {
    public SilentExceptionHandler(CoroutineCtx context, ContinuationRef continuation) {
        super(context, continuation);
    }

    @Override // unnamed.CoroutineBase
    public final boolean handles(Throwable exceptionHandler) {
        return false;
    }
}

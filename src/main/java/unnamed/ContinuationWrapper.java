/*
 * Continuation frame for AsyncOperation.execute. It keeps the suspended call's locals and label,
 * and on resume it stores the result and calls execute again with itself.
 */
package unnamed;

public final class ContinuationWrapper extends InterceptedContinuation {
    public AsyncOperation owner;
    public Object first;
    public Object second;
    public AsyncState helper;
    public Object result;
    public int label;
    public final AsyncOperation source;

    public ContinuationWrapper(AsyncOperation source, InterceptedContinuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before re-entry, and execute then reads label and result
        // back from this frame.
        this.label |= 0x80000000;
        return this.source.execute(null, this);
    }
}

/*
 * Holds a suspending call's state: invokeSuspend stores the result, sets label's sign bit, and
 * resumes through JsonUtils.resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UiRequestContinuation extends InterceptedContinuation {
    public CoroutineSession scope;
    public UiRequest request;
    public Object result;
    public int label;
    public UiRequestContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        this.result = results;
        this.label |= Integer.MIN_VALUE;
        return JsonUtils.resume(null, this);
    }
}

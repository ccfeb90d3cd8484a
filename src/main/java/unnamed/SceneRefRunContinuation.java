/*
 * Resumption point for SceneRef.run: invokeSuspend keeps the resumed value in result, sets the
 * sign bit of label, and re-enters run with this continuation to continue from its saved state.
 */
package unnamed;

public final class SceneRefRunContinuation extends InterceptedContinuation {
    public BaseContinuation firstLocal;
    public ContinuationState secondLocal;
    public Object result;
    public int label;
    public final SceneRef owner;

    public SceneRefRunContinuation(SceneRef sceneRef, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = sceneRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = Integer.MIN_VALUE | this.label;
        return this.owner.run(null, null, this);
    }
}

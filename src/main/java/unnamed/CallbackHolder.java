package unnamed;

/** Holds a screen part's callbacks (click, result) and the task it runs now. */
public class CallbackHolder {
    public final int kind;
    public final BaseActivity activity;
    public Object callback;
    public Object resultCallback;
    public Object currentTask;

    public CallbackHolder(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    public CallbackHolder(BaseActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }
}

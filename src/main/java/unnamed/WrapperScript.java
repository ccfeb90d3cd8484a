package unnamed;

/** Runs another script as its only step. */
public class WrapperScript extends Script {
    public final Script inner;

    public WrapperScript(Script inner) {
        this.inner = inner;
    }

    @Override
    public void onStart() {
        if (inner != null) {
            Script.enqueueScript(this, inner);
        }
    }
}

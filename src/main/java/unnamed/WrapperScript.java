package unnamed;

/** Runs another script as its only step, and ends with it. */
public class WrapperScript extends Script {
    public final Script inner;

    public WrapperScript(Script inner) {
        this.inner = inner;
    }

    @Override
    public void onStart() {
        if (inner == null) {
            finish();
            return;
        }
        runSubScript(inner, script -> {
            if (running) {
                finish();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

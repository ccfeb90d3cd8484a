/*
 * Finishes once the target script has finished: at start it finishes at once if the target is not
 * running, otherwise it waits once on the target's finished signal.
 */
package unnamed;

/** Waits until another script (running elsewhere) has finished. */
public final class AwaitScript extends Script {
    public final Script target;

    public AwaitScript(Script target) {
        this.target = target;
    }

    @Override
    public void onStart() {
        if (!target.running) {
            finish();
            return;
        }
        target.finished.addOnce((kotlin.jvm.functions.Function1<Object, kotlin.Unit>) script -> {
            // A finish from the signal is skipped if this script has stopped running meanwhile.
            if (running) {
                finish();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}

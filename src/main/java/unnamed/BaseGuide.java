package unnamed;

import rs.core.MpLoggerKt;

/**
 * A guide over a screen: start() runs onStart() then launch(); finish(cancelled) runs onFinish()
 * and tells onClosed (NewLandscapesGuide, LandscapePickerGuide).
 */
public abstract class BaseGuide {
    public final Object host;
    /** Opened at once, without an announcement first. */
    public boolean instant;
    public boolean started;
    public boolean finished;
    public boolean cancelled;
    /** What the guide has logged, for its launch report. */
    public String logText = "";
    public final EventDispatcher onClosed = new EventDispatcher(false);

    public BaseGuide(FragmentGuideHost host) {
        this.host = host;
    }

    public final void start() {
        if (started) {
            return;
        }
        started = true;
        onStart();
        launch();
    }

    public void onStart() {
        logText = logText + "start\n";
    }

    public abstract void launch();

    public final void finish(boolean cancelled) {
        if (finished) {
            return;
        }
        this.cancelled = cancelled;
        finished = true;
        onFinish();
        onClosed.dispatch(this);
    }

    public void onFinish() {
        MpLoggerKt.p("guide finished, cancelled=" + cancelled);
    }
}

package unnamed;

import rs.core.MpLoggerKt;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;

/**
 * The sky cutout page's state, shared by its activity (LandscapeEditorActivity): the landscape
 * (landscapeId, its info), the page's state (SkyCutoutState), and events, which tell the page's
 * end (the view model itself: saved or not). Brush strokes make the sky mask the user's
 * (SkyCutoutMaskTask 0); reset puts the automatic mask back (SkyCutoutMaskTask 1). While the page
 * is paused, a finish waits for its resume.
 */
public class SkyCutoutViewModel extends ViewModel {
    public final EventDispatcher events = new EventDispatcher(false);
    public final Logger2 state = new Logger2(null);
    public boolean isPaused;
    public PendingCallback pendingCallback;
    public boolean finishPending;
    public String landscapeId;
    public LandscapeInfo landscapeInfo;
    public Object onFinish;
    public boolean finished;
    /** Whether the page ended with the cutout done (else it was left). */
    public boolean saved;

    public final String getLandscapeId() {
        return landscapeId;
    }

    public final String getWaitMessage() {
        return Strings.translate("Please wait...");
    }

    public final String getDisclaimer() {
        return Strings.translate("Paint over the sky");
    }

    public final void setOnFinish(Object onFinish) {
        this.onFinish = onFinish;
    }

    public final boolean isFinished() {
        return finished;
    }

    /** The page's view is there: the landscape starts with the automatic sky mask. */
    public final void attach() {
        landscapeInfo = LandscapeInfoCollection.getOrNull(landscapeId);
        if (landscapeInfo != null) {
            new SkyCutoutMaskTask(landscapeInfo.manifest, 1).invoke();
        }
    }

    public final void detach() {
        MpLoggerKt.log("SkyCutoutViewModel", "detach");
    }

    /** A brush stroke ended: the mask is the user's now. */
    public final void onStroke(int strokes) {
        MpLoggerKt.log("SkyCutoutViewModel", "stroke " + strokes + ": the sky mask is edited");
        if (landscapeInfo != null) {
            new SkyCutoutMaskTask(landscapeInfo.manifest, 0).invoke();
        }
    }

    /** The strokes are gone: the automatic mask is back. */
    public final void reset() {
        MpLoggerKt.log("SkyCutoutViewModel", "reset: the automatic sky mask");
        if (landscapeInfo != null) {
            new SkyCutoutMaskTask(landscapeInfo.manifest, 1).invoke();
        }
    }

    /** Leaves the page without saving. */
    public final void goBack() {
        saved = false;
        finish();
    }

    /** Saves the cutout and leaves the page. */
    public final void done() {
        saved = true;
        finish();
    }

    /** Ends the page once (after its resume, when paused): events and onFinish are told. */
    public final void finish() {
        if (isPaused) {
            finishPending = true;
            return;
        }
        if (finished) {
            return;
        }
        finished = true;
        events.dispatch(this);
        if (onFinish != null) {
            ListenerCalls.notify(onFinish, this);
        }
    }
}

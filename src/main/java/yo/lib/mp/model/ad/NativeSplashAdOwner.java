/*
 * load starts a splash-ad load and keeps its task as current; onAdLoadFinish forgets that task if
 * it is still current and records whether it succeeded.
 */
package yo.lib.mp.model.ad;

import kotlin.Unit;
import unnamed.AsyncResponseCall;
import unnamed.TaskLambda;

/** Owns the splash screen's native ad and its load. */
public class NativeSplashAdOwner {
    public NativeSplashAdLoadTask loadTask;
    public boolean isLoaded;

    public static Object load(NativeSplashAdOwner owner) {
        NativeSplashAdLoadTask task = new NativeSplashAdLoadTask();
        owner.loadTask = task;
        task.setOnFinishCallbackFun(new TaskLambda(16, owner, task));
        task.start();
        return Unit.INSTANCE;
    }

    public static Object onAdLoadFinish(NativeSplashAdOwner owner, NativeSplashAdLoadTask task, AsyncResponseCall event) {
        // A later load() may have replaced loadTask; clearing it here would drop that newer task.
        if (owner.loadTask == task) {
            owner.loadTask = null;
        }
        owner.isLoaded = task.isSuccess();
        return Unit.INSTANCE;
    }
}

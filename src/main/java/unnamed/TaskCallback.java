/*
 * One callback class whose role depends on the constructor used. A TaskOwner target handles state
 * changes, download finishes and queue flushing. A controller, pose action or post task handles a
 * witch flyover, the end of a clip, or an HTTP reply. run checks controller, then action, then
 * target. OkHttp's onResponse and onFailure both hand their outcome to finishPost, which finishes
 * the task on its own thread.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import rs.core.RsError;

public final class TaskCallback implements StateListener, TaskRunnable, FinishListener, Callback {
    public final TaskOwner target;

    public TaskCallback(TaskOwner task) {
        this.target = task;
    }

    /** Kind 23: told of each event of the carrier's clip; the action finishes once the clip is over. */
    public PoseAction action;
    public int kind;

    /** Kind 5: told when the witch that the Halloween controller sent has flown over. */
    public MomentTickController controller;

    public TaskCallback(MomentTickController controller, int kind) {
        this.target = null;
        this.controller = controller;
        this.kind = kind;
    }

    /** Kind 8: the answer to the text AndroidPostTextTask posted. */
    public AndroidPostTextTask postTask;

    public TaskCallback(AndroidPostTextTask postTask, int kind) {
        this.target = null;
        this.postTask = postTask;
        this.kind = kind;
    }

    public TaskCallback(PoseAction action, int kind) {
        this.target = null;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(boolean value) {
        // The value is ignored; every state change posts a ScheduledTask for the target.
        int maxThread = Clock.counter;
        ThreadControllerHolder.getInstance().post(new ScheduledTask(this.target, 15));
    }

    @Override
    public void onFinish(AsyncResponseCall response) {
        DownloadTask task = (DownloadTask) response.getDownloadTask();
        // currentTask is cleared only when it is this download, so a newer download is not
        // dropped.
        if (task == this.target.currentTask) {
            this.target.currentTask = null;
        }

        // Cancelled or failed downloads stop here, without restarting the status timer or posting
        // a message.
        if (task.isCancelled() || task.getError() != null) {
            return;
        }

        ((OwnerState) this.target.getModel()).statusTimer.restart();
        String msg = BaseAction.toMessage(task.result);
        int maxThread = Clock.counter;
        ThreadControllerHolder.getInstance().postMessage(new StatusMessage(msg, 10));
    }

    @Override
    public void run() {
        // The controller and action constructors leave target null, so those cases must return
        // before target is read.
        if (this.controller != null) {
            rs.core.MpLoggerKt.log("halloween: the witch has flown over");
            return;
        }
        if (this.action != null) {
            rs.lib.mp.spine.SpineTrackEntry entry = this.action.getTargetActor().getMainTrack();
            // The action finishes when there is no main track or its entry is complete; otherwise
            // it waits for a later event.
            if (entry == null || entry.isComplete()) {
                this.action.finish();
            }
            return;
        }
        if (this.target.isDisposed) {
            return;
        }

        ((OwnerRunner) this.target.getRunner()).getQueue().flush();
    }

    /** Kind 8: the body is read here (its progress goes to the task's textParam), then the task finishes on its thread. */
    @Override
    public void onResponse(Call call, Response response) {
        AndroidPostTextTask task = this.postTask;
        String text = null;
        RsError error = null;
        // try-with-resources closes the response on each path; a non-success reply becomes an
        // "http" error such as "HTTP 404".
        try (Response answer = response) {
            if (answer.isSuccessful()) {
                text = answer.body().string();
            } else {
                error = new RsError("http", "HTTP " + answer.code(), task.url);
            }
        } catch (IOException e) {
            error = new RsError("io", String.valueOf(e.getMessage()), e);
        }
        finishPost(task, text, error);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        finishPost(this.postTask, null, new RsError("io", String.valueOf(e.getMessage()), e));
    }

    private static void finishPost(AndroidPostTextTask task, String text, RsError error) {
        // OkHttp calls back on its own threads, so the task is finished on its thread controller
        // instead. A task no longer running ignores the result.
        task.getThreadController().post((Runnable) () -> {
            if (!task.isRunning()) {
                return;
            }
            if (error != null) {
                task.errorFinish(error);
            } else {
                task.resultText = text;
                task.textParam.requestFinish();
                task.done();
            }
        });
    }
}

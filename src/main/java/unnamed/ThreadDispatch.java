/*
 * A task that, when run, reads the source call's done flag and posts a ResultDelivery with that
 * flag, the target and a code to the thread controller of the given ImageLoadTask. The code is 0
 * for mode 0 and 1 for any other mode. done is read at run time, not at construction, so it
 * reflects the source's state when the task executes.
 */
package unnamed;

public final class ThreadDispatch implements Task {
    public final int mode;
    public final ImageLoadTask threadHolder;
    public final AsyncResponseCall source;
    public final AsyncResponseCall target;

    public ThreadDispatch(AsyncResponseCall source, ImageLoadTask threadHolder, AsyncResponseCall target, int mode) {
        this.mode = mode;
        this.source = source;
        this.threadHolder = threadHolder;
        this.target = target;
    }

    @Override
    public final void run() {
        boolean done;
        int index = mode;
        AsyncResponseCall target = this.target;
        ImageLoadTask threadHolder = this.threadHolder;
        AsyncResponseCall source = this.source;
        switch (index) {
            case 0:
                done = source.done;
                threadHolder.getThreadController().post(new ResultDelivery(done, target, 0));
                break;
            default:
                done = source.done;
                threadHolder.getThreadController().post(new ResultDelivery(done, target, 1));
                break;
        }
    }
}

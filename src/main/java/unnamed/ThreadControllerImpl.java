package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * ThreadController on an Android Looper: posted tasks wait in a queue that a Handler message on
 * the looper drains in order; delayed tasks go to the Handler with their delay. While paused the
 * queue is held; after shutdown nothing more runs.
 */
public class ThreadControllerImpl implements ThreadController {

    private static final class Delayed implements Runnable {
        final ThreadControllerImpl owner;
        final Object task;

        Delayed(ThreadControllerImpl owner, Object task) {
            this.owner = owner;
            this.task = task;
        }

        @Override
        public void run() {
            synchronized (owner) {
                if (!owner.delayed.remove(this) || owner.terminated) {
                    return;
                }
            }
            ListenerCalls.run(task);
        }
    }

    public final Looper looper;
    public final Handler handler;
    /** True when the controller started its thread itself (ThreadControllerHolder.newThread). */
    public final boolean ownsThread;

    private final ArrayDeque<Object> queue = new ArrayDeque<>();
    private final ArrayList<Delayed> delayed = new ArrayList<>();
    private final Runnable drainRunnable = this::drain;
    private boolean drainScheduled;
    private boolean paused;
    private boolean terminated;

    public ThreadControllerImpl(Looper looper) {
        this(looper, false);
    }

    public ThreadControllerImpl(Looper looper, boolean ownsThread) {
        this.looper = looper;
        this.handler = new Handler(looper);
        this.ownsThread = ownsThread;
        ThreadControllerHolder.register(this);
    }

    public final Thread getThread() {
        return looper.getThread();
    }

    @Override
    public final void post(Object task) {
        requireTask(task);
        synchronized (this) {
            if (terminated) {
                return;
            }
            queue.add(task);
            scheduleDrain();
        }
    }

    @Override
    public final void postDelayed(Object task, long delayMs) {
        requireTask(task);
        Delayed entry = new Delayed(this, task);
        synchronized (this) {
            if (terminated) {
                return;
            }
            delayed.add(entry);
        }
        handler.postDelayed(entry, Math.max(0L, delayMs));
    }

    @Override
    public final void cancel(Object task) {
        ArrayList<Delayed> removed = new ArrayList<>();
        synchronized (this) {
            queue.removeIf(queued -> queued.equals(task));
            Iterator<Delayed> it = delayed.iterator();
            while (it.hasNext()) {
                Delayed entry = it.next();
                if (entry.task.equals(task)) {
                    it.remove();
                    removed.add(entry);
                }
            }
        }
        for (Delayed entry : removed) {
            handler.removeCallbacks(entry);
        }
    }

    @Override
    public final void execute(Object task) {
        requireTask(task);
        if (isCurrent() && !isPaused() && !isTerminated()) {
            ListenerCalls.run(task);
        } else {
            post(task);
        }
    }

    @Override
    public final void schedule(Object task, long delayMs) {
        postDelayed(task, delayMs);
    }

    @Override
    public final void runLater(Object task) {
        post(task);
    }

    @Override
    public final void postMessage(Object message) {
        post(message);
    }

    @Override
    public final void pump() {
        if (isCurrent()) {
            drain();
        }
    }

    @Override
    public final boolean isCurrent() {
        return Thread.currentThread() == looper.getThread();
    }

    public final boolean isCurrentThread() {
        return isCurrent();
    }

    @Override
    public final void checkThread() {
        if (!isCurrent()) {
            throw new IllegalStateException("ThreadController: called on thread \"" + Thread.currentThread().getName()
                    + "\", expected \"" + looper.getThread().getName() + "\"");
        }
    }

    @Override
    public final void assertCurrent() {
        checkThread();
    }

    public final void assertThread() {
        checkThread();
    }

    public final synchronized boolean isPaused() {
        return paused;
    }

    /** While paused, queued tasks wait; resuming drains them. Delayed tasks still fire. */
    public final synchronized void setPaused(boolean paused) {
        if (this.paused == paused) {
            return;
        }
        this.paused = paused;
        if (!paused && !queue.isEmpty()) {
            scheduleDrain();
        }
    }

    /** Makes sure the tasks queued so far get their drain pass on the looper. */
    public final synchronized void requestUpdate() {
        if (!queue.isEmpty()) {
            scheduleDrain();
        }
    }

    public final synchronized boolean isTerminated() {
        return terminated;
    }

    /**
     * Drops pending work and stops accepting more; a thread the controller started is quit. A
     * controller on a looper it did not start (the main thread's, which the renderer hands to every
     * display object) is shared by the whole app, so one user's shutdown leaves it running.
     */
    public final void shutdown() {
        if (!ownsThread) {
            return;
        }
        ArrayList<Delayed> removed;
        synchronized (this) {
            if (terminated) {
                return;
            }
            terminated = true;
            queue.clear();
            removed = new ArrayList<>(delayed);
            delayed.clear();
        }
        handler.removeCallbacks(drainRunnable);
        for (Delayed entry : removed) {
            handler.removeCallbacks(entry);
        }
        ThreadControllerHolder.unregister(this);
        if (ownsThread) {
            looper.quitSafely();
        }
    }

    private void scheduleDrain() {
        if (!drainScheduled && !paused && !terminated) {
            drainScheduled = true;
            handler.post(drainRunnable);
        }
    }

    /** Runs the tasks queued when the pass starts; tasks they post wait for the next pass. */
    private void drain() {
        int count;
        synchronized (this) {
            drainScheduled = false;
            count = queue.size();
        }
        try {
            for (int i = 0; i < count; i++) {
                Object task;
                synchronized (this) {
                    if (paused || terminated) {
                        return;
                    }
                    task = queue.poll();
                }
                if (task == null) {
                    return;
                }
                ListenerCalls.run(task);
            }
        } finally {
            synchronized (this) {
                if (!queue.isEmpty()) {
                    scheduleDrain();
                }
            }
        }
    }

    private static void requireTask(Object task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
    }
}

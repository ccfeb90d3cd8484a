package unnamed;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

/**
 * Finds thread controllers: the main-thread controller (get, getInstance, getMain, getController),
 * the controller of the calling thread (current, getCurrent), and new controller threads.
 */
public final class ThreadControllerHolder {
    private static final HashMap<Thread, ThreadControllerImpl> byThread = new HashMap<>();
    private static ThreadControllerImpl main;
    private static int threadCount;

    private ThreadControllerHolder() {
    }

    /** The controller of the main looper, made on first use (again if the main looper changed). */
    public static synchronized ThreadController getMain() {
        Looper mainLooper = Looper.getMainLooper();
        if (main == null || main.looper != mainLooper || main.isTerminated()) {
            synchronized (byThread) {
                ThreadControllerImpl registered = byThread.get(mainLooper.getThread());
                if (registered != null && registered.looper == mainLooper && !registered.isTerminated()) {
                    main = registered;
                    return main;
                }
            }
            main = new MainThreadController(mainLooper);
        }
        return main;
    }

    public static ThreadController get() {
        return getMain();
    }

    public static ThreadController getInstance() {
        return getMain();
    }

    public static ThreadController getController() {
        return getMain();
    }

    /** The controller of the calling thread, or null when the thread has none. */
    public static ThreadController current() {
        Thread thread = Thread.currentThread();
        if (thread == Looper.getMainLooper().getThread()) {
            return getMain();
        }
        synchronized (byThread) {
            return byThread.get(thread);
        }
    }

    public static ThreadController getCurrent() {
        return current();
    }

    /** Starts a new looper thread and returns its controller. */
    public static ThreadController newThread() {
        int number;
        synchronized (ThreadControllerHolder.class) {
            number = ++threadCount;
        }
        HandlerThread thread = new HandlerThread("ThreadController-" + number);
        thread.start();
        return new ThreadControllerImpl(thread.getLooper(), true);
    }

    static void register(ThreadControllerImpl controller) {
        synchronized (byThread) {
            Thread thread = controller.looper.getThread();
            ThreadControllerImpl present = byThread.get(thread);
            if (present == null || present.isTerminated()) {
                byThread.put(thread, controller);
            }
        }
    }

    static void unregister(ThreadControllerImpl controller) {
        synchronized (byThread) {
            Thread thread = controller.looper.getThread();
            if (byThread.get(thread) == controller) {
                byThread.remove(thread);
            }
        }
    }
}

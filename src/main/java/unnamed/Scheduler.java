package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;

/**
 * The message board of an arena (VillageArena.actorTimers), through which the actors' scripts
 * tell each other what happens. A message is an ItemConfig: a name ("appear", "rain",
 * "interaction_request"...), the sending script and a value. It goes to the listeners of its name
 * and to those listening to every name, in the order they were added; one posted while another
 * is being delivered follows it (queued). A message with a delay waits in active until its time,
 * checked on every frame of the main loop. A track is a message started under its name: it is
 * delivered like the others and stays in byName until stopped, so scripts can ask whether it runs.
 */
public class Scheduler implements Messenger {
    /** Running tracks: name to the message started under it. */
    public final LinkedHashMap byName = new LinkedHashMap();
    /** Messages waiting for their time, in the order they were added. */
    public final ArrayList active = new ArrayList();
    /** Messages posted during a delivery, delivered after it. */
    public final ArrayList queued = new ArrayList();

    /** Registrations: {name, listener}; a null name listens to every name. */
    private final ArrayList<Object[]> listeners = new ArrayList<>();
    /** Uptime in ms at which each message of active is due. */
    private final IdentityHashMap<Object, Long> dueTimes = new IdentityHashMap<>();
    private final EventListener tickListener = event -> onTick();
    private MainLoop loop;
    private boolean delivering;

    /** The argument marks the constructor arguments left at their defaults; there are none to set. */
    public Scheduler(int defaults) {
    }

    public final void addListener(MessageListener listener) {
        listeners.add(new Object[]{null, listener});
    }

    public final void addListener(String name, MessageListener listener) {
        listeners.add(new Object[]{name, listener});
    }

    /** Removes every registration of listener. */
    public final void removeListener(MessageListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    /**
     * Removes listener from name; a registration for every name is removed too, as it stands for
     * this name as well.
     */
    public final void removeListener(String name, MessageListener listener) {
        listeners.removeIf(entry -> entry[1] == listener && (entry[0] == null || entry[0].equals(name)));
    }

    /** Delivers message after delayMs (at once for 0). */
    public final void post(ItemConfig message, int delayMs) {
        if (delayMs > 0) {
            add(message, delayMs);
        } else {
            deliver(message);
        }
    }

    public final void dispatch(ItemConfig message, int delayMs) {
        post(message, delayMs);
    }

    /** Posts message at once. */
    public static void schedule(Scheduler scheduler, ItemConfig message) {
        scheduler.post(message, 0);
    }

    /** Queues message to be delivered delayMs from now. */
    public final void add(ItemConfig message, int delayMs) {
        active.add(message);
        dueTimes.put(message, SystemClock.uptimeMillis() + Math.max(0, delayMs));
        if (loop == null) {
            loop = MainLoop.getInstance();
            loop.onTick.add(tickListener);
        }
    }

    /** Whether a message of this name is waiting (not cancelled) or is being delivered. */
    public final boolean contains(String name) {
        return containsName(active, name) || containsName(queued, name);
    }

    /** Drops the messages waiting and the running tracks (the cause is not used). */
    public final void cancel(java.util.concurrent.CancellationException cause) {
        active.clear();
        queued.clear();
        dueTimes.clear();
        byName.clear();
    }

    /** Starts a track: the message is kept under its name until stopTrack, and is posted. */
    public final void start(ItemConfig track, int delayMs) {
        byName.put(track.name, track);
        post(track, delayMs);
    }

    public final boolean hasTrack(String name) {
        return byName.containsKey(name);
    }

    public final void stopTrack(String name) {
        byName.remove(name);
    }

    private static boolean containsName(ArrayList list, String name) {
        for (Object item : list) {
            ItemConfig message = (ItemConfig) item;
            if (message.name.equals(name) && !isCancelled(message)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCancelled(ItemConfig message) {
        return message instanceof NamedTask && ((NamedTask) message).cancelled;
    }

    private void onTick() {
        long now = SystemClock.uptimeMillis();
        ArrayList<ItemConfig> due = new ArrayList<>();
        for (Object item : active) {
            Long time = dueTimes.get(item);
            if (time == null || time <= now) {
                due.add((ItemConfig) item);
            }
        }
        for (ItemConfig message : due) {
            active.remove(message);
            dueTimes.remove(message);
        }
        if (active.isEmpty()) {
            dueTimes.clear();
            loop.onTick.remove(tickListener);
            loop = null;
        }
        for (ItemConfig message : due) {
            deliver(message);
        }
    }

    private void deliver(ItemConfig message) {
        queued.add(message);
        if (delivering) {
            return;
        }
        delivering = true;
        try {
            while (!queued.isEmpty()) {
                ItemConfig next = (ItemConfig) queued.remove(0);
                if (isCancelled(next)) {
                    continue;
                }
                for (Object[] entry : new ArrayList<>(listeners)) {
                    if ((entry[0] == null || entry[0].equals(next.name)) && listeners.contains(entry)) {
                        ((MessageListener) entry[1]).onMessage(next);
                    }
                }
            }
        } finally {
            delivering = false;
        }
    }

    // ---- resuming with candidates (FallbackContinuation) ----

    /** The candidate after c, or null when c is the last. */
    public static Candidate candidateOf(Candidate c) {
        return c.next;
    }

    /** Waits on candidate unless it has finished: it gets a FallbackContinuation that moves on when it fails. */
    public boolean tryResume(ContinuationContext context, Candidate candidate, Object state) {
        if (candidate.finished) {
            return false;
        }
        candidate.waiting = new FallbackContinuation(this, context, candidate, state);
        return true;
    }

    /** The result of context once no candidate is left: the state it was resumed with. */
    public Object buildResult(ContinuationContext context, Object state) {
        return state;
    }

    /** The last result scheduled (scheduleResume). */
    public Object resumeResult;

    public void scheduleResume(Object result) {
        this.resumeResult = result;
    }
}

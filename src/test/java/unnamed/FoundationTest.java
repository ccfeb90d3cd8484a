/*
 * Robolectric tests for two base classes: EventDispatcher's listener order, once-listeners and
 * removal during a dispatch, and TaskQueue's in-order start of children and stop at the first
 * failed child. Step is an ImageLoadTask that records its name when started and finishes at once,
 * with errorFinish when given an error, else done.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rs.core.RsError;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    @Test
    public void signalCallsInOrderDropsOnceListenersAndSkipsOnesRemovedMidDispatch() {
        EventDispatcher signal = new EventDispatcher();
        List<String> calls = new ArrayList<>();
        EventListener last = event -> calls.add("last " + event);
        signal.add((EventListener) event -> calls.add("first " + event));
        signal.addOnce((EventListener) event -> {
            calls.add("once " + event);
            // Removing last during dispatch 1 skips it even for that dispatch, so "last 1" never
            // appears.
            signal.remove(last);
        });
        signal.add(last);
        signal.dispatch(1);
        signal.dispatch(2);
        // The once-listener ran on dispatch 1 only, and last ran on neither.
        assertEquals(List.of("first 1", "once 1", "first 2"), calls);
    }

    @Test
    public void taskQueueRunsChildrenInOrderAndFailsWithAFailedChild() {
        List<String> started = new ArrayList<>();
        TaskQueue queue = new TaskQueue();
        queue.add(new Step("a", started, null));
        queue.add(new Step("b", started, null));
        // Each Step finishes inside doStart, so by the time start returns both children have run.
        queue.start();
        assertEquals(List.of("a", "b"), started);
        assertTrue(queue.isSuccess());

        RsError error = new RsError("broken");
        TaskQueue failing = new TaskQueue();
        failing.add(new Step("c", started, error));
        failing.add(new Step("d", started, null));
        failing.start();
        // "d" never starts once "c" fails, and the queue reports the very error object "c"
        // finished with.
        assertFalse(started.contains("d"));
        assertSame(error, failing.getError());
    }

    static final class Step extends ImageLoadTask {
        final List<String> started;
        final RsError error;

        Step(String name, List<String> started, RsError error) {
            setName(name);
            this.started = started;
            this.error = error;
        }

        @Override
        public void doStart() {
            started.add(getName());
            if (error != null) {
                errorFinish(error);
            } else {
                done();
            }
        }
    }
}

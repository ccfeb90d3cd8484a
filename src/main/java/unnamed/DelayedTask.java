package unnamed;

/**
 * Task due at {@link #nanos}, kept in a {@link DelayedQueue} ordered by that time.
 */
public abstract class DelayedTask implements Runnable, Comparable, Disposable {

	private volatile Object _heap;

	public long nanos;

	public int index;

	public DelayedTask(long nanos) {
		this.nanos = nanos;
		index = -1;
	}

	public final TaskHeap heapOrNull() {
		Object h = _heap;
		if (h instanceof TaskHeap) {
			return (TaskHeap) h;
		}
		return null;
	}

	/**
	 * @return 0 when added, 1 when the event loop is completed, 2 when this task is disposed.
	 */
	public final int tryAddTo(long time, DelayedQueue delayedQueue, EventLoop eventLoop) {
		synchronized (this) {
			// The task's lock is taken before the queue's, so both locks are held in the same
			// order throughout.
			if (_heap == ViewModelUtils.DISPOSED) return 2;
			synchronized (delayedQueue) {
				DelayedTask first = delayedQueue.nodes != null ? delayedQueue.nodes[0] : null;
				if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, EventLoop.COMPLETED_OFFSET) == 1) {
					return 1;
				}
				if (first == null) {
					delayedQueue.timeNow = time;
				}
				else {
					// Times are compared by difference, so ordering stays correct when nanosecond
					// values wrap past the long range.
					long firstTime = first.nanos;
					long scheduled = time;
					// an earlier task already in the queue bounds the queue's current time
					if (firstTime - time < 0) scheduled = firstTime;
					// The queue's current time only moves forward.
					if (scheduled - delayedQueue.timeNow > 0) {
						delayedQueue.timeNow = scheduled;
					}
				}
				// never schedule before the queue's current time
				if (this.nanos - delayedQueue.timeNow < 0) nanos = delayedQueue.timeNow;
				delayedQueue.insert(this);
				return 0;
			}
		}
	}

	@Override
	public final int compareTo(Object other) {
		long diff = this.nanos - ((DelayedTask) other).nanos;
		// Compares by difference rather than subtraction cast to int, so large gaps cannot
		// overflow the result.
		return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
	}

	public final void setHeap(DelayedQueue delayedQueue) {
		if (_heap != ViewModelUtils.DISPOSED) {
			this._heap = delayedQueue;
			return;
		}
		// A disposed task cannot be given a heap again.
		Errors.illegalArgument("Failed requirement.");
	}

	@Override
	public final void dispose() {
		synchronized (this) {
			if (_heap == ViewModelUtils.DISPOSED) return;
			DelayedQueue futureQueue = _heap instanceof DelayedQueue ? (DelayedQueue) _heap : null;
			if (futureQueue != null) futureQueue.remove(this);
			_heap = ViewModelUtils.DISPOSED;
		}
	}

	@Override
	public String toString() {
		return "Delayed[nanos=" + nanos + "]";
	}
}

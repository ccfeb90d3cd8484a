/*
 * Joins consecutive list updates of one kind into a single call on the wrapped callback. mode,
 * position, count and payload hold the pending run. Each new event either extends that run or
 * sends it through dispatchLast and starts its own. A run is sent only when an unjoinable event
 * arrives or dispatchLast is called, so callers must call it after their last update.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Joins runs of inserts, removes and changes before passing them on (a copy of androidx's
 * BatchingListUpdateCallback). mode: 0 none, 1 insert, 2 remove, 3 change; position and count
 * of the run kept; dispatchLast sends it.
 */
public final class BatchingCallback implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;
    public int mode;
    public int position = -1;
    public int count = -1;
    public Object payload;

    public BatchingCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    /** Sends the run kept so far, if any. */
    public void dispatchLast() {
        switch (mode) {
            case 1:
                wrapped.onInserted(position, count);
                break;
            case 2:
                wrapped.onRemoved(position, count);
                break;
            case 3:
                wrapped.onChanged(position, count, payload);
                break;
            default:
                break;
        }
        payload = null;
        // With mode 0, a repeated dispatchLast sends nothing.
        mode = 0;
    }

    @Override
    public void onInserted(int position, int count) {
        // An insert joins when it lands inside the run or at either end: a run at 5 with count 3,
        // then 2 inserted at 8, gives position 5 and count 5.
        if (mode == 1 && position >= this.position && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        dispatchLast();
        this.position = position;
        this.count = count;
        mode = 1;
    }

    @Override
    public void onRemoved(int position, int count) {
        // A remove joins when the pending run starts inside the newly removed range: a run at 5
        // with count 2, then 3 removed at 4, gives position 4 and count 5.
        if (mode == 2 && this.position >= position && this.position <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        dispatchLast();
        this.position = position;
        this.count = count;
        mode = 2;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        dispatchLast();
        wrapped.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Changes join only when their ranges overlap or touch and the payload is the same object
        // by reference.
        if (mode == 3 && !(position > this.position + this.count || position + count < this.position
                || this.payload != payload)) {
            int end = Math.max(this.position + this.count, position + count);
            this.position = Math.min(position, this.position);
            this.count = end - this.position;
            return;
        }
        dispatchLast();
        this.position = position;
        this.count = count;
        this.payload = payload;
        mode = 3;
    }
}

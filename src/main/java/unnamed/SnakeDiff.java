/*
 * Computes list-update operations from a sequence of diagonal "snakes", which are runs of items
 * that match between an old list and a new list. The constructor adds boundary snakes at the
 * origin and at the end, then marks each position on a diagonal in `oldToNew` and `newToOld` as
 * same or changed. It then searches the gaps between snakes to pair remaining old and new items as
 * moves. `dispatchUpdates` walks the snakes from last to first and sends removals, insertions,
 * moves and changes through a batching callback to a RecyclerView adapter. It pairs the two ends
 * of each move through a deque of pending updates.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class SnakeDiff {
    public final DiffCallback callback;

    public final int oldSize;

    public final int newSize;
    public final boolean enabled;
    public final ArrayList snakes;
    public final int[] newToOld;
    /**
     * Both arrays pack the partner position shifted left 4 bits with the status flags; 0 means
     * unmatched. For example, old 3 matching new 5 with the same contents stores 5<<4|1 = 81 in
     * `oldToNew[3]`.
     */
    public final int[] oldToNew;

    // Status flags in the low 4 bits: 1 = same contents, 2 = changed contents,
    // 4 = moved with changed contents, 8 = moved with same contents.
    public SnakeDiff(DiffCallback diffCallback, ArrayList snakeList, int[] oldToNewStatus, int[] newToOldStatus) {
        this.snakes = snakeList;
        this.oldToNew = oldToNewStatus;
        this.newToOld = newToOldStatus;
        // Both arrays are zeroed because 0 is the "no match yet" marker that the move search and
        // the dispatch pass test for.
        Arrays.fill(oldToNewStatus, 0);
        Arrays.fill(newToOldStatus, 0);
        this.callback = diffCallback;
        this.oldSize = diffCallback.getOldListSize();
        this.newSize = diffCallback.getNewListSize();
        this.enabled = true;
        Snake snake = snakeList.isEmpty() ? null : (Snake) snakeList.get(0);
        // A zero-length snake at (0,0) is added unless one is already there, so the gap before the
        // first real snake is processed like any other gap.
        if (snake == null || snake.oldPos != 0 || snake.newPos != 0) {
            snakeList.add(0, new Snake(0, 0, 0));
        }
        // The closing zero-length snake at (oldSize, newSize) makes the trailing gap be walked as
        // well.
        snakeList.add(new Snake(this.oldSize, this.newSize, 0));
        int snakeCount = this.snakes.size();
        int i = 0;
        while (i < snakeCount) {
            Object next = this.snakes.get(i);
            i++;
            Snake current = (Snake) next;
            for (int offset = 0; offset < current.size; offset++) {
                int oldPos = current.oldPos + offset;
                int newPos = current.newPos + offset;
                int status = this.callback.areContentsSame(oldPos, newPos) ? 1 : 2;
                oldToNewStatus[oldPos] = (newPos << 4) | status;
                newToOldStatus[newPos] = status | (oldPos << 4);
            }
        }
        if (enabled) {
            int outerCount = this.snakes.size();
            int outerIndex = 0;
            int oldPos = 0;
            while (outerIndex < outerCount) {
                Object outerNext = this.snakes.get(outerIndex);
                outerIndex++;
                Snake outer = (Snake) outerNext;
                // Only old positions in the gap before `outer` are visited; positions on a snake's
                // diagonal are already matched.
                while (oldPos < outer.oldPos) {
                    if (this.oldToNew[oldPos] == 0) {
                        int searchCount = this.snakes.size();
                        int newPos = 0;
                        int searchIndex = 0;
                        findMatchingItem:
                        while (searchIndex < searchCount) {
                            Snake searched = (Snake) this.snakes.get(searchIndex);
                            while (true) {
                                int snakeNewPos = searched.newPos;
                                // New positions are scanned only in the gap before each snake; at
                                // a snake the scan jumps past its diagonal (`newPos =
                                // newPos_of_snake + size`) and moves on to the next snake.
                                if (newPos < snakeNewPos) {
                                    if (this.newToOld[newPos] != 0 || !this.callback.areItemsSame(oldPos, newPos)) {
                                        newPos++;
                                    } else {
                                        // Flag 8 marks a move with the same contents and 4 a move
                                        // with changed contents; both fit in the low bits below
                                        // the shifted position.
                                        int status = this.callback.areContentsSame(oldPos, newPos) ? 8 : 4;
                                        this.oldToNew[oldPos] = (newPos << 4) | status;
                                        this.newToOld[newPos] = status | (oldPos << 4);
                                        // The first unmatched new item that `areItemsSame` accepts
                                        // wins, and the search for this old item stops.
                                        break findMatchingItem;
                                    }
                                } else {
                                    newPos = searched.size + snakeNewPos;
                                    searchIndex++;
                                    break;
                                }
                            }
                        }
                    }
                    oldPos++;
                }
                // Resumes the old-side walk just after the snake's diagonal, which is where the
                // next gap begins.
                oldPos = outer.oldPos + outer.size;
            }
        }
    }

    /**
     * Removes the first entry whose position and add flag both match, then shifts `currentPos` of
     * every later entry by one: down for an add, up otherwise. If nothing matches, the iterator is
     * already exhausted, nothing is shifted, and null is returned.
     */
    public static PendingUpdate findPendingUpdate(ArrayDeque updates, int position, boolean isAdd) {
        PendingUpdate pendingUpdate;
        Iterator it = updates.iterator();
        while (true) {
            if (!it.hasNext()) {
                pendingUpdate = null;
                break;
            }
            pendingUpdate = (PendingUpdate) it.next();
            if (pendingUpdate.position == position && pendingUpdate.isAdd == isAdd) {
                it.remove();
                break;
            }
        }
        while (it.hasNext()) {
            PendingUpdate following = (PendingUpdate) it.next();
            if (isAdd) {
                following.currentPos--;
            } else {
                following.currentPos++;
            }
        }
        return pendingUpdate;
    }

    public final void dispatchUpdates(androidx.recyclerview.widget.RecyclerView.Adapter target) {
        ThrottledUpdateCallback updateCallback = new ThrottledUpdateCallback(target, 4);
        BatchingCallback batchingCallback = new BatchingCallback(updateCallback);
        ArrayDeque pendingUpdates = new ArrayDeque();
        ArrayList snakeList = this.snakes;
        int lastIndex = snakeList.size() - 1;
        // Tracks the adapter's size as updates are applied; it starts at the old size and changes
        // with each removal or insertion.
        int currentListSize = oldSize;
        int posOld = oldSize;
        int posNew = newSize;
        int snakeIndex = lastIndex;
        // Snakes are handled from last to first, so the positions before the current point are not
        // shifted by updates already dispatched.
        while (snakeIndex >= 0) {
            Snake snake = (Snake) snakeList.get(snakeIndex);
            int oldEnd = snake.oldPos + snake.size;
            int newEnd = snake.newPos + snake.size;
            while (posOld > oldEnd) {
                posOld--;
                int oldStatus = oldToNew[posOld];
                // The mask 12 covers flags 4 and 8, so this is the old side of a moved item.
                if ((oldStatus & 12) != 0) {
                    int newPos = oldStatus >> 4;
                    PendingUpdate pending = findPendingUpdate(pendingUpdates, newPos, false);
                    if (pending != null) {
                        // Pending positions are stored as distances from the end; with
                        // `currentListSize` 10 and `currentPos` 2 the index is 10-2-1 = 7.
                        int updatedPos = currentListSize - pending.currentPos - 1;
                        batchingCallback.onMoved(posOld, updatedPos);
                        if ((oldStatus & 4) != 0) {
                            callback.getChangePayload(posOld, newPos);
                            batchingCallback.onChanged(updatedPos, 1, null);
                        }
                    } else {
                        // With no partner seen yet, the old item is recorded with its distance
                        // from the end so that the index stays valid while later changes shift
                        // positions.
                        pendingUpdates.add(new PendingUpdate(posOld, currentListSize - posOld - 1, true));
                    }
                } else {
                    // Walking backward, each removal sits at or just before the batched one;
                    // removals at 5 and then 4 become a single removal at 4 with count 2.
                    int mergeRemoval = (batchingCallback.mode != 2 || batchingCallback.position < posOld || batchingCallback.position > posOld + 1) ? 0 : 1;
                    if (mergeRemoval != 0) {
                        batchingCallback.count++;
                        batchingCallback.position = posOld;
                    } else {
                        batchingCallback.dispatchLast();
                        batchingCallback.position = posOld;
                        batchingCallback.count = 1;
                        batchingCallback.mode = 2;
                    }
                    currentListSize--;
                }
            }
            while (posNew > newEnd) {
                posNew--;
                int newStatus = newToOld[posNew];
                if ((newStatus & 12) != 0) {
                    int oldPos = newStatus >> 4;
                    PendingUpdate pendingMove = findPendingUpdate(pendingUpdates, oldPos, true);
                    if (pendingMove == null) {
                        // The insertion is recorded with a distance from the end, measured against
                        // the current old cursor.
                        pendingUpdates.add(new PendingUpdate(posNew, currentListSize - posOld, false));
                    } else {
                        batchingCallback.onMoved(currentListSize - pendingMove.currentPos - 1, posOld);
                        if ((newStatus & 4) != 0) {
                            callback.getChangePayload(oldPos, posNew);
                            batchingCallback.onChanged(posOld, 1, null);
                        }
                    }
                } else {
                    // An insertion joins the batch when the batch holds insertions and `posOld`
                    // lies within [position, position + count]; otherwise the batch is flushed and
                    // a new one starts.
                    int mergeInsertion = (batchingCallback.mode != 1 || posOld < batchingCallback.position || posOld > batchingCallback.position + batchingCallback.count) ? 0 : 1;
                    if (mergeInsertion == 0) {
                        batchingCallback.dispatchLast();
                        batchingCallback.position = posOld;
                        batchingCallback.count = 1;
                        batchingCallback.mode = 1;
                    } else {
                        batchingCallback.count++;
                        batchingCallback.position = Math.min(posOld, batchingCallback.position);
                    }
                    currentListSize++;
                }
            }
            posOld = snake.oldPos;
            posNew = snake.newPos;
            for (int i = 0; i < snake.size; i++) {
                // A diagonal item whose low four bits equal 2 is the same item with changed
                // contents, so it gets a single change event at its old position.
                if ((oldToNew[posOld] & 15) == 2) {
                    callback.getChangePayload(posOld, posNew);
                    batchingCallback.onChanged(posOld, 1, null);
                }
                posOld++;
                posNew++;
            }
            posOld = snake.oldPos;
            posNew = snake.newPos;
            snakeIndex--;
        }
        // The last open batch is still buffered, so it is flushed explicitly.
        batchingCallback.dispatchLast();
    }
}

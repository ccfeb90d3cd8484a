/*
 * Runs a suspending frame loop for a composition host, and provides helpers that reset or drain
 * the collections the loop shares. run allocates every collection once and hands the same
 * instances to a FrameApplyCallback on each frame, so that work persists across frames. Between
 * frames it waits on the host. clearState abandons, applies or drops tracked changes under the
 * host's lock. takePendingInserts moves the host's pending inserts into a caller's list under the
 * same lock.
 */
package unnamed

class CacheFlushCoroutine {

    /**
     * Every lateinit field is assigned at the start of run; reading one before run has begun
     * throws UninitializedPropertyAccessException.
     */
    lateinit var pendingAdds: MutableList<Any?>
    lateinit var pendingRemoves: MutableList<Any?>
    lateinit var expiredEntries: MutableList<Any?>
    lateinit var primaryMap: FlatSet
    lateinit var secondaryMap: FlatSet
    lateinit var tertiaryMap: FlatSet
    lateinit var keySet: Set<Any?>
    lateinit var quaternaryMap: FlatSet
    private val owner: CompositionHost
    private var scope: FrameClock

    constructor(owner: CompositionHost, scope: FrameClock) {
        this.owner = owner
        this.scope = scope
    }

    suspend fun run() {
        pendingAdds = ArrayList()
        pendingRemoves = ArrayList()
        expiredEntries = ArrayList()
        primaryMap = FlatSet()
        secondaryMap = FlatSet()
        tertiaryMap = FlatSet()
        // The same tertiaryMap instance is passed to the callback both directly and through this
        // wrapper.
        keySet = FlatSetView(tertiaryMap)
        quaternaryMap = FlatSet()

        synchronized(owner.lock) {}
        owner.awaitWork()
        // The loop has no exit condition, so run ends only when a suspending call inside it
        // throws.
        while (true) {
            // When the host should not keep running, no frame is requested and the loop goes
            // straight back to waiting.
            if (owner.shouldKeepRunning()) {
                var result = FrameApplyCallback(
                    owner,
                    tertiaryMap,
                    quaternaryMap,
                    pendingAdds,
                    pendingRemoves,
                    primaryMap,
                    expiredEntries,
                    secondaryMap,
                    keySet
                )

                scope.withFrame(result)
                // The frame gate's counter is reset and its waiters are drained only after
                // finishFrame returns.
                owner.finishFrame()
                val gate = owner.frameGate
                (gate.pendingCount as AtomicCounter).set(0)
                (gate.waiters as WaiterList).drainWith(IndexedCallback(11))
            }
            synchronized(owner.lock) {}
            owner.awaitWork()
        }
    }

    companion object {
        @JvmStatic
        fun clearState(
            owner: CompositionHost,
            list: MutableList<Any?>,
            list1: MutableList<Any?>,
            list2: MutableList<Any?>,
            set: FlatSet,
            set1: FlatSet,
            set2: FlatSet,
            set3: FlatSet
        ) {
            // The whole reset holds owner.lock. list and list1 are simply emptied. Trackers in
            // list2, set and set3 are abandoned and recorded as failed. Trackers in set1 are
            // marked applied, and set2 is cleared without visiting its entries.
            synchronized(owner.lock) {
                list.clear()
                list1.clear()
                val size = list2.size
                for (i in 0 until size) {
                    // A non-ChangeTracker entry throws ClassCastException, and the lists and sets
                    // after it are left uncleared.
                    val tracker = list2[i] as ChangeTracker
                    tracker.abandon()
                    owner.recordFailed(tracker)
                }
                list2.clear()

                // visit every occupied slot of the set's metadata groups
                val elements = set.elements
                val metadata = set.metadata
                val last = metadata.size - 2
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        // Each metadata word holds eight one-byte slot entries. Byte k of the word
                        // at index i describes elements[i * 8 + k], and a byte below 128 marks a
                        // filled slot. Words that fail the group test are skipped whole.
                        var word = metadata[index]
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // For any index before last, index - last is negative, its inverse is
                            // non-negative, and the shift gives 0, so count is 8. At index ==
                            // last, the inverse is -1, the shift gives 1, and count is 7. The scan
                            // then breaks after that word.
                            val count = 8 - ((index - last).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val tracker = elements[(index shl 3) + slot] as ChangeTracker
                                    tracker.abandon()
                                    owner.recordFailed(tracker)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                set.clear()

                // Entries of set1 are only marked applied; unlike the other sets, they are not
                // recorded as failed.
                val elements1 = set1.elements
                val metadata1 = set1.metadata
                val last1 = metadata1.size - 2
                if (last1 >= 0) {
                    var index1 = 0
                    while (true) {
                        var word1 = metadata1[index1]
                        if (((word1.inv() shl 7) and word1 and -9187201950435737472L) != -9187201950435737472L) {
                            val count1 = 8 - ((index1 - last1).inv() ushr 31)
                            for (slot1 in 0 until count1) {
                                if ((word1 and 0xffL) < 128L) {
                                    (elements1[(index1 shl 3) + slot1] as ChangeTracker).markApplied()
                                }
                                word1 = word1 shr 8
                            }
                            if (count1 != 8) {
                                break
                            }
                        }
                        if (index1 == last1) {
                            break
                        }
                        index1++
                    }
                }
                set1.clear()
                set2.clear()

                val elements3 = set3.elements
                val metadata3 = set3.metadata
                val last3 = metadata3.size - 2
                if (last3 >= 0) {
                    var index3 = 0
                    while (true) {
                        var word3 = metadata3[index3]
                        if (((word3.inv() shl 7) and word3 and -9187201950435737472L) != -9187201950435737472L) {
                            val count3 = 8 - ((index3 - last3).inv() ushr 31)
                            for (slot3 in 0 until count3) {
                                if ((word3 and 0xffL) < 128L) {
                                    val tracker = elements3[(index3 shl 3) + slot3] as ChangeTracker
                                    tracker.abandon()
                                    owner.recordFailed(tracker)
                                }
                                word3 = word3 shr 8
                            }
                            if (count3 != 8) {
                                break
                            }
                        }
                        if (index3 == last3) {
                            break
                        }
                        index3++
                    }
                }
                set3.clear()
            }
        }

        @JvmStatic
        fun takePendingInserts(list: MutableList<Any?>, owner: CompositionHost) {
            // Any previous contents of list are discarded before the lock is taken, so afterwards
            // the list holds only the inserts taken here.
            list.clear()
            synchronized(owner.lock) {
                val inserts = owner.pendingInserts
                val size = inserts.size
                for (i in 0 until size) {
                    val insert = inserts[i] as PendingInsert
                    list.add(insert)
                }
                // Clearing the host's list under the same lock means each pending insert is handed
                // out once.
                owner.pendingInserts.clear()
            }
        }
    }
}

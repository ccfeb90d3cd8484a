package rs.lib.android

/**
 * Stand-in for the native Spine runtime (the JNI library over spine-cpp that the app wraps). It
 * keeps, per renderer, the loaded skeletons with their bones, slots, skins and animation state,
 * advances the animation tracks with time (track time, time scale, looping, queued entries with
 * their delay, mixing out of the previous entry) and fires the track events as time passes, with
 * spine-cpp's numbering: 0 start, 1 interrupt, 2 end, 3 dispose, 4 complete, 5 a named event.
 * Nothing is drawn.
 *
 * The skeleton files are missing art, so every requested file gets one plain default skeleton: a
 * bone, slot, skin or animation exists as soon as the code names it. An animation lasts
 * [DEFAULT_DURATION] seconds (longer when a named event added by the code falls later) and carries
 * the event "snd" halfway through, plus the named events of [ART_EVENTS]; events added with
 * stateDataAddEvent come on top. The skeleton's
 * box is [DEFAULT_WIDTH] by [DEFAULT_HEIGHT] around its root, standing on the origin.
 *
 * Native objects are addressed as the runtime does: a skeleton by its int handle within a
 * renderer, and the skeleton, animation state, state data and track entries by long pointers
 * (0 is null). Events are delivered from [update], so listeners added right after an animation
 * is set still hear its start.
 */
class RsAndroidNativeSpine {

    /** One animation of a skeleton file. */
    class AnimationData(val name: String) {
        var duration = DEFAULT_DURATION
        /** Named events: time in seconds to event name, in time order. */
        val events = ArrayList<Pair<Float, String>>()

        init {
            events.add(Pair(DEFAULT_DURATION * 0.5f, DEFAULT_EVENT))
            ART_EVENTS[name]?.let { addEvent(it.first, it.second) }
        }

        fun addEvent(time: Float, name: String) {
            var i = events.size
            while (i > 0 && events[i - 1].first > time) i--
            events.add(i, Pair(time, name))
            if (time > duration) duration = time
        }
    }

    /** What one skeleton file holds: its animations and mixes, shared by every skeleton made from it. */
    class SkeletonData(val key: String) {
        val animations = LinkedHashMap<String, AnimationData>()
        var defaultMix = 0f
        val mixes = HashMap<String, Float>()

        fun animation(name: String): AnimationData = animations.getOrPut(name) { AnimationData(name) }

        fun getMix(from: String?, to: String): Float = mixes["$from\u0000$to"] ?: defaultMix
    }

    class Bone(val name: String) {
        var x = 0f
        var y = 0f
        var scaleX = 1f
        var scaleY = 1f
    }

    class Slot(val name: String) {
        var attachment: String? = null
        val color = floatArrayOf(1f, 1f, 1f, 1f)
        var colorTransform: FloatArray? = null
        var light: FloatArray? = null
        var dontClip = false
        /** A skeleton attached to this slot: its handle, or -1. */
        var childHandle = -1
        var childAttachment = ""
    }

    class Skin(val name: String) {
        /** For a composite skin, the skins it was built from. */
        val parts = ArrayList<String>()
    }

    /** One track entry. */
    class TrackEntry(val ptr: Long, val state: AnimationState, val trackIndex: Int, val animation: AnimationData, var loop: Boolean) {
        var delay = 0f
        var trackTime = 0f
        var timeScale = 1f
        var mixDuration = 0f
        var mixTime = 0f
        var reverse = false
        var alpha = 1f
        var started = false
        var completed = false
        var disposed = false
        /** The entry this one mixes out of while mixTime < mixDuration. */
        var mixingFrom: TrackEntry? = null
        /** Called with (type, event name) for each event of this entry. */
        var listener: ((Int, String?) -> Unit)? = null

        val isEmpty get() = animation.name == EMPTY

        /** The time within the animation: wrapped for a loop, held at the end otherwise. */
        fun animationTime(): Float {
            val duration = animation.duration
            if (duration <= 0f) return 0f
            val t = if (loop) trackTime % duration else minOf(trackTime, duration)
            return if (reverse) duration - t else t
        }
    }

    class Track {
        var current: TrackEntry? = null
        val queue = ArrayList<TrackEntry>()
    }

    class AnimationState(val ptr: Long, val skeleton: Skeleton) {
        val tracks = ArrayList<Track>()

        fun track(index: Int): Track {
            while (tracks.size <= index) tracks.add(Track())
            return tracks[index]
        }
    }

    class Skeleton(val ptr: Long, val handle: Int, val rendererHash: Int, var data: SkeletonData) {
        val bones = LinkedHashMap<String, Bone>()
        val slots = LinkedHashMap<String, Slot>()
        val skins = LinkedHashMap<String, Skin>()
        var skin = ""
        val color = floatArrayOf(1f, 1f, 1f, 1f)
        val light = floatArrayOf(0f, 0f, 0f, 1f)
        lateinit var state: AnimationState
        var stateDataPtr = 0L

        init {
            bones["root"] = Bone("root")
        }

        fun bone(name: String): Bone = bones.getOrPut(name) { Bone(name) }
        fun slot(name: String): Slot = slots.getOrPut(name) { Slot(name) }
        fun skin(name: String): Skin = skins.getOrPut(name) { Skin(name) }
    }

    private val dataByKey = HashMap<String, SkeletonData>()
    private val skeletons = HashMap<Long, Skeleton>()
    private val skeletonPtrs = HashMap<Long, Skeleton>()
    private val states = HashMap<Long, AnimationState>()
    private val stateDatas = HashMap<Long, SkeletonData>()
    private val entries = HashMap<Long, TrackEntry>()
    private val compositeSkins = HashMap<Long, Skin>()
    /** Events waiting for the next update, in the order they happened. */
    private val pending = ArrayList<Triple<TrackEntry, Int, String?>>()
    private var nextPtr = 1L
    private var nextHandle = 1

    private fun key(handle: Int, rendererHash: Int): Long = (rendererHash.toLong() shl 32) or (handle.toLong() and 0xffffffffL)

    private fun skeleton(handle: Int, rendererHash: Int): Skeleton? = skeletons[key(handle, rendererHash)]

    private fun data(file: String): SkeletonData = dataByKey.getOrPut(file) { SkeletonData(file) }

    // --- loading -------------------------------------------------------------------------------

    /**
     * Builds a skeleton from the atlas and skeleton files and returns its handle. handles gets the
     * skeleton, state and state data pointers, in this order.
     */
    @Synchronized
    fun loadSkeleton(rendererHash: Int, atlasPath: String, skeletonPaths: List<String>, handles: LongArray): Int {
        val handle = nextHandle++
        val file = "$atlasPath:${skeletonPaths.firstOrNull() ?: ""}"
        val skeleton = createSkeleton(handle, rendererHash, file)
        skeletons[key(handle, rendererHash)] = skeleton
        fillHandles(skeleton, handles)
        return handle
    }

    private fun createSkeleton(handle: Int, rendererHash: Int, file: String): Skeleton {
        val data = data(file)
        val skeleton = Skeleton(nextPtr++, handle, rendererHash, data)
        skeletonPtrs[skeleton.ptr] = skeleton
        skeleton.state = AnimationState(nextPtr++, skeleton)
        states[skeleton.state.ptr] = skeleton.state
        skeleton.stateDataPtr = nextPtr++
        stateDatas[skeleton.stateDataPtr] = data
        return skeleton
    }

    private fun fillHandles(skeleton: Skeleton, handles: LongArray) {
        handles[0] = skeleton.ptr
        handles[1] = skeleton.state.ptr
        handles[2] = skeleton.stateDataPtr
    }

    /** Replaces the skeleton behind handle with one built from file ("atlas:skel"), keeping the handle. */
    @Synchronized
    fun setSkeleton(handle: Int, rendererHash: Int, file: String, handles: LongArray) {
        val old = skeleton(handle, rendererHash) ?: return
        disposeSkeleton(old)
        val skeleton = createSkeleton(handle, rendererHash, file)
        skeletons[key(handle, rendererHash)] = skeleton
        fillHandles(skeleton, handles)
    }

    /** Drops the skeleton and everything it owns. */
    @Synchronized
    fun releaseSkeleton(handle: Int, rendererHash: Int) {
        val skeleton = skeletons.remove(key(handle, rendererHash)) ?: return
        disposeSkeleton(skeleton)
    }

    private fun disposeSkeleton(skeleton: Skeleton) {
        skeletonPtrs.remove(skeleton.ptr)
        states.remove(skeleton.state.ptr)
        stateDatas.remove(skeleton.stateDataPtr)
        for (track in skeleton.state.tracks) {
            track.current?.let { forget(it) }
            track.queue.forEach { forget(it) }
        }
        pending.removeAll { it.first.state === skeleton.state }
    }

    private fun forget(entry: TrackEntry) {
        entry.disposed = true
        entries.remove(entry.ptr)
        entry.mixingFrom?.let { forget(it) }
    }

    /** The GL objects of a skeleton: there are none here. */
    fun dropSkeletonGlObjects(handle: Int, rendererHash: Int) {
    }

    fun renderSkeleton(handle: Int, rendererHash: Int, textureHandle: Int) {
    }

    // --- time ----------------------------------------------------------------------------------

    /** Advances the skeleton's animation state by delta seconds and delivers the events. */
    fun update(handle: Int, rendererHash: Int, delta: Float) {
        val fired: List<Triple<TrackEntry, Int, String?>>
        synchronized(this) {
            val skeleton = skeleton(handle, rendererHash)
            if (skeleton != null) {
                val state = skeleton.state
                for (i in state.tracks.indices) {
                    updateTrack(state, state.tracks[i], delta)
                }
            }
            fired = pending.filter { it.first.state === skeleton?.state }
            pending.removeAll(fired.toSet())
        }
        for ((entry, type, name) in fired) {
            entry.listener?.invoke(type, name)
            if (type == EVENT_DISPOSE) entry.listener = null
        }
    }

    private fun queueEvent(entry: TrackEntry, type: Int, name: String? = null) {
        pending.add(Triple(entry, type, name))
    }

    private fun updateTrack(state: AnimationState, track: Track, delta: Float) {
        var current = track.current ?: return
        if (!current.started) {
            current.started = true
            queueEvent(current, EVENT_START)
        }
        val from = current.mixingFrom
        if (from != null) {
            current.mixTime += delta
            if (current.mixTime >= current.mixDuration) {
                current.mixingFrom = null
                endEntry(from)
            } else {
                from.trackTime += delta * from.timeScale
            }
        }
        val previous = current.trackTime
        current.trackTime += delta * current.timeScale
        fireTimeEvents(current, previous, current.trackTime)

        val next = track.queue.firstOrNull()
        if (next != null && current.trackTime >= next.delay) {
            track.queue.removeAt(0)
            for (later in track.queue) later.delay -= next.delay
            next.trackTime = maxOf(0f, current.trackTime - next.delay) * next.timeScale
            setCurrent(track, next, current)
            current = next
            current.started = true
            queueEvent(current, EVENT_START)
        } else if (current.isEmpty && current.mixingFrom == null && track.queue.isEmpty()) {
            // An empty animation that has mixed out the previous one leaves the track empty.
            track.current = null
            endEntry(current)
        }
    }

    /** Queues the named events and completions between two track times of entry. */
    private fun fireTimeEvents(entry: TrackEntry, from: Float, to: Float) {
        if (to <= from && !(from == 0f && to == 0f)) return
        val duration = entry.animation.duration
        if (duration <= 0f) {
            if (!entry.completed) {
                entry.completed = true
                queueEvent(entry, EVENT_COMPLETE)
            }
            return
        }
        if (!entry.loop) {
            for ((time, name) in entry.animation.events) {
                val t = if (entry.reverse) duration - time else time
                if (t >= from && (t < to || (t == duration && to >= duration))) queueEvent(entry, EVENT_EVENT, name)
            }
            if (!entry.completed && to >= duration) {
                entry.completed = true
                queueEvent(entry, EVENT_COMPLETE)
            }
            return
        }
        var cycle = (from / duration).toInt()
        while (cycle * duration < to) {
            val start = cycle * duration
            for ((time, name) in entry.animation.events) {
                val t = start + if (entry.reverse) duration - time else time
                if (t >= from && t < to) queueEvent(entry, EVENT_EVENT, name)
            }
            val end = start + duration
            if (end > from && end <= to) {
                entry.completed = true
                queueEvent(entry, EVENT_COMPLETE)
            }
            cycle++
        }
    }

    private fun endEntry(entry: TrackEntry) {
        if (entry.disposed) return
        entry.mixingFrom?.let { endEntry(it) }
        entry.mixingFrom = null
        queueEvent(entry, EVENT_END)
        queueEvent(entry, EVENT_DISPOSE)
        entry.disposed = true
        entries.remove(entry.ptr)
    }

    private fun disposeEntry(entry: TrackEntry) {
        if (entry.disposed) return
        queueEvent(entry, EVENT_DISPOSE)
        entry.disposed = true
        entries.remove(entry.ptr)
    }

    /** Makes entry the track's current one; the old one is interrupted and mixed out. */
    private fun setCurrent(track: Track, entry: TrackEntry, old: TrackEntry?) {
        track.current = entry
        if (old == null) return
        queueEvent(old, EVENT_INTERRUPT)
        old.mixingFrom?.let { endEntry(it) }
        old.mixingFrom = null
        if (entry.mixDuration > 0f && !old.isEmpty) {
            entry.mixingFrom = old
            entry.mixTime = 0f
        } else {
            endEntry(old)
        }
    }

    // --- animation state -----------------------------------------------------------------------

    private fun newEntry(state: AnimationState, trackIndex: Int, animation: AnimationData, loop: Boolean, last: TrackEntry?): TrackEntry {
        val entry = TrackEntry(nextPtr++, state, trackIndex, animation, loop)
        entry.mixDuration = if (last == null) 0f else state.skeleton.data.getMix(last.animation.name, animation.name)
        entries[entry.ptr] = entry
        return entry
    }

    private fun clearQueue(track: Track) {
        for (entry in track.queue) disposeEntry(entry)
        track.queue.clear()
    }

    /** Replaces the track's entries with the named animation; returns the entry pointer, or 0. */
    @Synchronized
    fun stateSetAnimation(statePtr: Long, trackIndex: Int, name: String, loop: Boolean): Long {
        val state = states[statePtr] ?: return 0
        return setAnimation(state, trackIndex, state.skeleton.data.animation(name), loop).ptr
    }

    private fun setAnimation(state: AnimationState, trackIndex: Int, animation: AnimationData, loop: Boolean): TrackEntry {
        val track = state.track(trackIndex)
        clearQueue(track)
        val old = track.current
        val entry = newEntry(state, trackIndex, animation, loop, old)
        setCurrent(track, entry, old)
        return entry
    }

    /** Queues the named animation after the track's last entry; returns the entry pointer, or 0. */
    @Synchronized
    fun stateAddAnimation(statePtr: Long, trackIndex: Int, name: String, loop: Boolean, delay: Float): Long {
        val state = states[statePtr] ?: return 0
        return addAnimation(state, trackIndex, state.skeleton.data.animation(name), loop, delay).ptr
    }

    private fun addAnimation(state: AnimationState, trackIndex: Int, animation: AnimationData, loop: Boolean, delay: Float): TrackEntry {
        val track = state.track(trackIndex)
        val last = track.queue.lastOrNull() ?: track.current
        if (last == null) {
            val entry = newEntry(state, trackIndex, animation, loop, null)
            setCurrent(track, entry, null)
            entry.delay = 0f
            return entry
        }
        val entry = newEntry(state, trackIndex, animation, loop, last)
        var d = delay
        if (d <= 0f) {
            // Starts when the last entry ends (a loop: at the end of its current cycle), less the mix.
            val duration = last.animation.duration
            d += if (duration > 0f) {
                if (last.loop) duration * (1 + (last.trackTime / duration).toInt()) else maxOf(duration, last.trackTime)
            } else {
                last.trackTime
            }
            d -= entry.mixDuration
            if (d < 0f) d = 0f
        }
        entry.delay = if (last === track.current) d else last.delay + d
        // Queue delays count on the current entry's track time.
        track.queue.add(entry)
        return entry
    }

    @Synchronized
    fun stateSetEmptyAnimation(statePtr: Long, trackIndex: Int, mixDuration: Float): Long {
        val state = states[statePtr] ?: return 0
        val entry = setAnimation(state, trackIndex, emptyAnimation, false)
        entry.mixDuration = mixDuration
        return entry.ptr
    }

    @Synchronized
    fun stateAddEmptyAnimation(statePtr: Long, trackIndex: Int, mixDuration: Float, delay: Float): Long {
        val state = states[statePtr] ?: return 0
        val entry = addAnimation(state, trackIndex, emptyAnimation, false, delay)
        entry.mixDuration = mixDuration
        return entry.ptr
    }

    @Synchronized
    fun stateSetEmptyAnimations(statePtr: Long, mixDuration: Float) {
        val state = states[statePtr] ?: return
        for (i in state.tracks.indices) {
            if (state.tracks[i].current != null) {
                setAnimation(state, i, emptyAnimation, false).mixDuration = mixDuration
            }
        }
    }

    @Synchronized
    fun stateClearTrack(statePtr: Long, trackIndex: Int) {
        val state = states[statePtr] ?: return
        if (trackIndex >= state.tracks.size) return
        val track = state.tracks[trackIndex]
        clearQueue(track)
        track.current?.let { endEntry(it) }
        track.current = null
    }

    @Synchronized
    fun stateClearTracks(statePtr: Long) {
        val state = states[statePtr] ?: return
        for (i in state.tracks.indices) stateClearTrack(statePtr, i)
    }

    @Synchronized
    fun stateHasAnimation(statePtr: Long, name: String): Boolean {
        val state = states[statePtr] ?: return false
        state.skeleton.data.animation(name)
        return true
    }

    /** The duration of the named animation in seconds (the default animation's for an unknown name). */
    @Synchronized
    fun stateGetAnimationDuration(statePtr: Long, name: String): Float {
        val state = states[statePtr] ?: return 0f
        return state.skeleton.data.animation(name).duration
    }

    /** The pointer of the track's current entry, or 0. */
    @Synchronized
    fun stateGetCurrent(statePtr: Long, trackIndex: Int): Long {
        val state = states[statePtr] ?: return 0
        if (trackIndex >= state.tracks.size) return 0
        return state.tracks[trackIndex].current?.ptr ?: 0
    }

    @Synchronized
    fun stateGetTrackCount(statePtr: Long): Int = states[statePtr]?.tracks?.size ?: 0

    // --- state data ----------------------------------------------------------------------------

    @Synchronized
    fun stateDataSetDefaultMix(dataPtr: Long, mix: Float) {
        stateDatas[dataPtr]?.defaultMix = mix
    }

    @Synchronized
    fun stateDataSetMix(dataPtr: Long, from: String, to: String, mix: Float) {
        stateDatas[dataPtr]?.mixes?.put("$from\u0000$to", mix)
    }

    /** Adds a named event to the animation at the given time in seconds. */
    @Synchronized
    fun stateDataAddEvent(dataPtr: Long, animation: String, time: Float, eventName: String) {
        stateDatas[dataPtr]?.animation(animation)?.addEvent(time, eventName)
    }

    // --- track entries -------------------------------------------------------------------------

    private fun entry(ptr: Long): TrackEntry? = entries[ptr]

    @Synchronized
    fun entrySetListener(ptr: Long, listener: ((Int, String?) -> Unit)?) {
        entry(ptr)?.listener = listener
    }

    @Synchronized
    fun entryIsDisposed(ptr: Long): Boolean = entry(ptr)?.disposed ?: true

    /** True while the entry is its track's current one or is being mixed out of it. */
    @Synchronized
    fun entryIsPlaying(ptr: Long): Boolean {
        val entry = entry(ptr) ?: return false
        val current = entry.state.tracks.getOrNull(entry.trackIndex)?.current ?: return false
        return current === entry || current.mixingFrom === entry
    }

    @Synchronized
    fun entryGetAnimationName(ptr: Long): String? = entry(ptr)?.animation?.name

    @Synchronized
    fun entryGetDuration(ptr: Long): Float = entry(ptr)?.animation?.duration ?: 0f

    @Synchronized
    fun entryGetTrackTime(ptr: Long): Float = entry(ptr)?.trackTime ?: 0f

    @Synchronized
    fun entrySetTrackTime(ptr: Long, time: Float) {
        entry(ptr)?.trackTime = time
    }

    /** The time within the animation that the pose shows. */
    @Synchronized
    fun entryGetAnimationTime(ptr: Long): Float = entry(ptr)?.animationTime() ?: 0f

    @Synchronized
    fun entryGetTimeScale(ptr: Long): Float = entry(ptr)?.timeScale ?: 1f

    @Synchronized
    fun entrySetTimeScale(ptr: Long, value: Float) {
        entry(ptr)?.timeScale = value
    }

    @Synchronized
    fun entryGetLoop(ptr: Long): Boolean = entry(ptr)?.loop ?: false

    @Synchronized
    fun entrySetLoop(ptr: Long, value: Boolean) {
        entry(ptr)?.loop = value
    }

    @Synchronized
    fun entrySetMixDuration(ptr: Long, value: Float) {
        entry(ptr)?.mixDuration = value
    }

    @Synchronized
    fun entrySetReverse(ptr: Long, value: Boolean) {
        entry(ptr)?.reverse = value
    }

    @Synchronized
    fun entryGetAlpha(ptr: Long): Float = entry(ptr)?.alpha ?: 0f

    @Synchronized
    fun entrySetAlpha(ptr: Long, value: Float) {
        entry(ptr)?.alpha = value
    }

    /** Ends the entry now: taken off its track (end and dispose), or out of the queue (dispose). */
    @Synchronized
    fun entryStop(ptr: Long) {
        val entry = entry(ptr) ?: return
        val track = entry.state.tracks.getOrNull(entry.trackIndex) ?: return
        if (track.current === entry) {
            track.current = null
            endEntry(entry)
            // What was queued after it starts now.
            if (track.queue.isNotEmpty()) {
                val next = track.queue.removeAt(0)
                setCurrent(track, next, null)
            }
        } else if (track.queue.remove(entry)) {
            disposeEntry(entry)
        } else if (track.current?.mixingFrom === entry) {
            track.current?.mixingFrom = null
            endEntry(entry)
        }
    }

    // --- skeleton ------------------------------------------------------------------------------

    private fun skel(ptr: Long): Skeleton? = skeletonPtrs[ptr]

    @Synchronized
    fun skeletonSetAttachment(ptr: Long, slot: String, attachment: String) {
        skel(ptr)?.slot(slot)?.attachment = attachment.ifEmpty { null }
    }

    @Synchronized
    fun skeletonGetSkin(ptr: Long): String = skel(ptr)?.skin ?: ""

    /** Sets a skin by name; "" means none. */
    @Synchronized
    fun skeletonSetSkin(ptr: Long, skin: String) {
        val skeleton = skel(ptr) ?: return
        if (skin.isNotEmpty()) skeleton.skin(skin)
        skeleton.skin = skin
    }

    /** Sets a composite skin made with [createCompositeSkin]. */
    @Synchronized
    fun skeletonSetCompositeSkin(ptr: Long, skinPtr: Long) {
        val skeleton = skel(ptr) ?: return
        val skin = compositeSkins[skinPtr] ?: return
        skeleton.skins[skin.name] = skin
        skeleton.skin = skin.name
    }

    /** True when the skeleton has (here: can give) a skin of that name. */
    @Synchronized
    fun skeletonFindSkin(ptr: Long, name: String): Boolean {
        val skeleton = skel(ptr) ?: return false
        skeleton.skin(name)
        return true
    }

    @Synchronized
    fun skeletonHasSlot(ptr: Long, slot: String): Boolean {
        val skeleton = skel(ptr) ?: return false
        skeleton.slot(slot)
        return true
    }

    @Synchronized
    fun skeletonGetSlotCount(ptr: Long): Int = skel(ptr)?.slots?.size ?: 0

    @Synchronized
    fun skeletonGetSlotName(ptr: Long, index: Int): String? = skel(ptr)?.slots?.keys?.elementAtOrNull(index)

    /** Bones and slots back to their setup values. */
    @Synchronized
    fun skeletonSetToSetupPose(ptr: Long) {
        val skeleton = skel(ptr) ?: return
        for (bone in skeleton.bones.values) {
            bone.x = 0f
            bone.y = 0f
            bone.scaleX = 1f
            bone.scaleY = 1f
        }
        for (slot in skeleton.slots.values) {
            slot.attachment = null
            slot.color.fill(1f)
        }
    }

    @Synchronized
    fun createCompositeSkin(name: String): Long {
        val ptr = nextPtr++
        compositeSkins[ptr] = Skin(name)
        return ptr
    }

    @Synchronized
    fun compositeSkinAddSkin(skinPtr: Long, skin: String) {
        compositeSkins[skinPtr]?.parts?.add(skin)
    }

    @Synchronized
    fun destroyCompositeSkin(skinPtr: Long) {
        compositeSkins.remove(skinPtr)
    }

    // --- by handle (the calls SpineObject makes) -----------------------------------------------

    @Synchronized
    fun setSlotColorTransform(handle: Int, rendererHash: Int, slotName: String, color: FloatArray, light: FloatArray, dontClip: Boolean) {
        val slot = skeleton(handle, rendererHash)?.slot(slotName) ?: return
        // Alpha -1 marks the transform as dropped.
        if (color[3] < 0f) {
            slot.colorTransform = null
            slot.light = null
        } else {
            slot.colorTransform = color.copyOf()
            slot.light = light.copyOf()
        }
        slot.dontClip = dontClip
    }

    @Synchronized
    fun setSlotColor4(handle: Int, rendererHash: Int, slotName: String, color: FloatArray) {
        val slot = skeleton(handle, rendererHash)?.slot(slotName) ?: return
        color.copyInto(slot.color, 0, 0, 4)
    }

    @Synchronized
    fun setColorTransform(handle: Int, rendererHash: Int, color: FloatArray, light: FloatArray) {
        val skeleton = skeleton(handle, rendererHash) ?: return
        color.copyInto(skeleton.color, 0, 0, 4)
        light.copyInto(skeleton.light, 0, 0, 4)
    }

    private fun box(skeleton: Skeleton, out: FloatArray) {
        val root = skeleton.bone("root")
        val width = DEFAULT_WIDTH * root.scaleX
        val height = DEFAULT_HEIGHT * root.scaleY
        out[0] = root.x - width / 2f
        out[1] = root.y - height
        out[2] = width
        out[3] = height
    }

    /** The skeleton's box as x, y, width, height. */
    @Synchronized
    fun getBounds(handle: Int, rendererHash: Int, trackIndex: Int, out: FloatArray) {
        val skeleton = skeleton(handle, rendererHash) ?: return
        box(skeleton, out)
    }

    /** A slot's box: the skeleton's box, as there is no art to measure. */
    @Synchronized
    fun getSlotBounds(handle: Int, rendererHash: Int, slotName: String, out: FloatArray) {
        val skeleton = skeleton(handle, rendererHash) ?: return
        skeleton.slot(slotName)
        box(skeleton, out)
    }

    /** The atlas region of the slot's attachment; 0 when there is none (there is no atlas). */
    fun getSlotAtlasRegion(handle: Int, rendererHash: Int, slotName: String, out: FloatArray): Int = 0

    @Synchronized
    fun setBonePosition(handle: Int, rendererHash: Int, boneName: String, x: Float, y: Float) {
        val bone = skeleton(handle, rendererHash)?.bone(boneName) ?: return
        bone.x = x
        bone.y = y
    }

    @Synchronized
    fun setBoneScale(handle: Int, rendererHash: Int, boneName: String, x: Float, y: Float) {
        val bone = skeleton(handle, rendererHash)?.bone(boneName) ?: return
        bone.scaleX = x
        bone.scaleY = y
    }

    @Synchronized
    fun getBonePosition(handle: Int, rendererHash: Int, boneName: String, out: FloatArray) {
        val bone = skeleton(handle, rendererHash)?.bone(boneName) ?: return
        out[0] = bone.x
        out[1] = bone.y
    }

    /** The bone's position at a time of the animation: without keys it stays where it is. */
    @Synchronized
    fun getBonePositionForTime(handle: Int, rendererHash: Int, boneName: String, time: Float, out: FloatArray) {
        getBonePosition(handle, rendererHash, boneName, out)
    }

    /** Attaches the child skeleton to the slot; child -1 detaches. */
    @Synchronized
    fun attachSkeletonToSlot(
        handle: Int, rendererHash: Int, slotName: String, attachmentName: String,
        position: Float, x: Float, y: Float, translateX: Float, translateY: Float, rotation: Float,
        scaleX: Float, childHandle: Int, textureHandle: Int, scaleY: Float, isAbsolute: Boolean
    ) {
        val slot = skeleton(handle, rendererHash)?.slot(slotName) ?: return
        slot.childHandle = childHandle
        slot.childAttachment = attachmentName
    }

    companion object {
        @JvmStatic
        val instance = RsAndroidNativeSpine()

        const val EVENT_START = 0
        const val EVENT_INTERRUPT = 1
        const val EVENT_END = 2
        const val EVENT_DISPOSE = 3
        const val EVENT_COMPLETE = 4
        const val EVENT_EVENT = 5

        /** The plain length of an animation, in seconds. */
        const val DEFAULT_DURATION = 1.0f
        const val DEFAULT_EVENT = "snd"
        const val DEFAULT_WIDTH = 100f
        const val DEFAULT_HEIGHT = 100f
        const val EMPTY = "<empty>"

        /**
         * The named events that the scripts listen for in clips whose art is missing: clip name to
         * (time in seconds, event name). GUESSED times, the art holds the real ones.
         */
        private val ART_EVENTS = mapOf(
            // SpineTrackListener 5: the alien's fall ends at frame 17 (its onThink).
            "abduction/grandpa/alien_full_k2" to Pair(17 / 30f, "fall_out"),
        )

        private val emptyAnimation = AnimationData(EMPTY).apply {
            duration = 0f
            events.clear()
        }
    }
}

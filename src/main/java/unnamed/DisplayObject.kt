/*
 * Holds the per-node state of a 2D scene-graph node (position, pivot, scale, rotation, alpha,
 * visibility, enablement, clip rectangle, colour and stage membership) and derives world-space
 * values from its parent chain. Setters record a change by raising an invalid flag, and the world
 * getters recompute lazily on the next read by pulling the parent's world value, so stale caches
 * are refreshed upward through the ancestors. The world transform is a row-major 3x3 matrix whose
 * first six entries drive the point, rectangle, distance and hit-test conversions. Lifecycle
 * changes enter through afterAdded, afterRemoved, the stageRoot setter, dispose and frameUpdate,
 * which call overridable hooks. The add, remove and stage paths also emit signals that are created
 * only on first request.
 */
package unnamed

import kotlin.math.abs
import kotlin.properties.Delegates
import rs.core.severe

abstract class DisplayObject {

    companion object {
        const val COORDINATE_SPACE_LOCAL = 0
        const val COORDINATE_SPACE_PARENT = 1
        /**
         * Setters of x, y, pivot, rotation, scale and alpha ignore a new value within EPS of the
         * current one, so tiny float jitter does not invalidate cached world values.
         */
        const val EPS = 1e-8f
    }

    @JvmField
    protected var _colorTransform: FloatArray? = null

    /**
     * These stay null until the matching public getter is read; emit sites use ?. so nothing is
     * allocated or fired for a signal nobody requested.
     */
    private var _onAdded: Signal? = null
    private var _onAddedToStage: Signal? = null
    private var _onMotion: TypedEventDispatcher<StageMotionEvent>? = null
    private var _onRemoved: Signal? = null
    private var _onRemovedFromStage: Signal? = null
    private var _onWorldTransformChange: Signal? = null

    @JvmField
    var buttonMode = false

    open var compositeColorTransform: FloatArray? = null

    /**
     * With COORDINATE_SPACE_PARENT, updateWorldTransform composes the local transform with the
     * grandparent's world transform instead of the parent's.
     */
    var coordinateSpace = COORDINATE_SPACE_LOCAL

    /**
     * When non-null, its first six entries replace the transform built from x, y, pivot, scale and
     * rotation, in the world transform's order: [0], [1], [3], [4] linear part, [2] and [5]
     * translation.
     */
    var customTransform: FloatArray? = null
        set(value) {
            // Any assignment, even of the same array, invalidates the world transform; edits made
            // inside the array in place need customTransformUpdated called explicitly.
            field = value
            customTransformUpdated()
        }

    @JvmField
    var data: Any? = null

    var disposeConstructionStack: Exception? = null

    /**
     * Rectangle in local coordinates, used by hitTest and wantHitTest; with null the default
     * hitTest reports no hit.
     */
    var hitRect: Rectangle? = null
        set(value) {
            field = value
            doAfterHitRectChange()
        }

    /**
     * True only while doStageAdded and the onAddedToStage listeners run.
     */
    var isAddingToStage: Boolean = false

    @JvmField
    protected var isColorTransformInvalid = false

    open var isDisposed: Boolean = false

    var isDisposing: Boolean = false

    @JvmField
    protected var isFrameUpdateEnabled = false

    var isHit = false

    @JvmField
    protected var isRenderable = false

    @JvmField
    var mask: DisplayObject? = null

    var name: String? = null
        set(value) {
            // nameHash is written only here, so it always matches the current name; a null name
            // hashes to 0.
            field = value
            // Jenkins one-at-a-time hash of the name
            nameHash = with(value) {
                if (this == null) {
                    0
                } else {
                    var h = 0
                    var idx = 0
                    val len = length
                    while (idx < len) {
                        h += this[idx].toInt()
                        h += h shl 10
                        h = h xor (h ushr 6)
                        idx++
                    }

                    h += h shl 3
                    h = h xor (h ushr 11)
                    h += h shl 15
                    h
                }
            }
        }

    var nameHash = 0
        private set

    @JvmField
    var parent: DisplayContainer? = null

    /**
     * The pivot is the local point that is placed at (x, y); see the translation terms in
     * updateWorldTransform.
     */
    var pivotX = 0f
        set(value) {
            if (abs(value - field) < EPS) {
                return
            }

            field = value
            invalidateWorldTransform(false)
        }

    var pivotY = 0f
        set(value) {
            if (abs(value - field) < EPS) {
                return
            }

            field = value
            invalidateWorldTransform(false)
        }

    var rotation = 0f
        set(value) {
            if (abs(value - field) < EPS) {
                return
            }

            field = value
            invalidateWorldTransform(false)
        }

    var stage: Stage? = null

    open var stageRoot: Stage? = null
        set(value) {
            // The pump call comes before the identity check, so it runs even when the stage does
            // not change.
            threadController.pump()
            if (stageRoot === value) {
                return
            }

            // Moving straight to a different non-null stage takes this path without emitting
            // onRemovedFromStage for the old one.
            if (value != null) {
                field = value
                stage = value
                isAddingToStage = true
                doStageAdded()
                _onAddedToStage?.emit()
                isAddingToStage = false
                return
            }

            // Removal listeners and doStageRemoved run while stage and stageRoot still hold the
            // old stage; both are cleared only afterwards.
            _onRemovedFromStage?.emit()
            doStageRemoved()
            field = null
            stage = null
        }

    var toIgnoreParentWorldTransform = false

    open var x = 0f
        set(value) {
            if (abs(value - x) < EPS) {
                return
            }

            field = value
            invalidateWorldTransform(false)
        }

    open var y = 0f
        set(value) {
            if (abs(value - y) < EPS) {
                return
            }

            field = value
            invalidateWorldTransform(false)
        }

    /**
     * Dispatched from the isVisible setter with the new value, and only when the value actually
     * changes.
     */
    val onVisibleChange: TypedEventDispatcher<Boolean> = TypedEventDispatcher(false)

    open var alpha: Float = 1.0f
        set(value) {
            if (value.isNaN()) {
                severe("NaN alpha")
            }

            if (abs(value - field) < EPS) {
                return
            }

            field = value
            invalidateWorldAlpha()
        }

    /**
     * Any assignment, even of the same value, only raises the colour-transform flag; nothing is
     * recomputed here.
     */
    open var color: Int by Delegates.observable(0) { _, _, _ ->
        invalidateColorTransform()
    }

    open var multColor: Int by Delegates.observable(0xffffff) { _, _, _ ->
        invalidateColorTransform()
    }

    private var _distanceMeters: Float = Float.NaN

    open var drawZ: Float = Float.NaN

    /**
     * Changing clipRect only flags the world clip rect; worldClipRect recomputes it on its next
     * read.
     */
    var clipRect: Rectangle? by Delegates.observable<Rectangle?>(null) { _, _, _ ->
        invalidateWorldClipRect()
    }

    /**
     * Every assignment forwards the new value to doSetInteractive, even when it is unchanged.
     */
    var isInteractive: Boolean by Delegates.observable(false) { _, _, newValue ->
        doSetInteractive(newValue)
    }

    /**
     * Unlike the lazy world values, isWorldEnabled is recomputed at once from this flag and the
     * parent's isWorldEnabled.
     */
    open var isEnabled: Boolean by Delegates.observable(true) { _, _, _ ->
        updateWorldEnabled()
    }

    open var isWorldEnabled: Boolean = true

    open var scaleX = 1f
        set(value) {
            val EPS = DisplayObject.EPS
            if (abs(value - field) < EPS) {
                return
            }

            field = value
            invalidateWorldTransform(false)
        }

    open var scaleY = 1f
        set(value) {
            val EPS = DisplayObject.EPS
            if (abs(value - field) < EPS) {
                return
            }

            field = value
            invalidateWorldTransform(false)
        }

    open var isVisible = true
        set(value) {
            // An unchanged value returns early, so no listener fires and no cache is invalidated.
            if (field == value) {
                return
            }

            field = value
            if (name == "cat") {
                if (DebugFlags.traceCat) {
                    severe("visibility change for cat value=" + value)
                }
            }

            // The world-visible cache is invalidated before listeners run, so reading
            // isWorldVisible inside one reflects this change.
            invalidateWorldVisible()
            onVisibleChange.dispatch(value)
        }

    var isWorldVisibleInvalid: Boolean = true

    var isWorldVisible: Boolean = true
        get() {
            // Reads the parent's isWorldVisible recursively, so a visible child under a hidden
            // grandparent evaluates to false.
            if (isWorldVisibleInvalid) {
                val parent = parent
                field = if (parent != null) isVisible && parent.isWorldVisible else isVisible
                isWorldVisibleInvalid = false
            }

            return field
        }

    /**
     * Reused result of worldClipRect; callers receive this same instance, whose fields change on
     * the next recomputation.
     */
    private val _worldClipRect = Rectangle(0f, 0f, 0f, 0f)

    @JvmField
    protected var isWorldClipRectInvalid = true

    @JvmField
    protected val _worldTransform = floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)

    @JvmField
    protected var isWorldTransformInvalid = true

    private var _worldAlpha = 1.0f

    @JvmField
    protected var isWorldAlphaInvalid = true

    /**
     * Construction throws IllegalArgumentException if getT() returns null.
     */
    val threadController: ThreadController = requireNotNull(getT())

    val xWrapper: FloatWrapper = DisplayPropertyWrapper(this, 1)
    val yWrapper: FloatWrapper = DisplayPropertyWrapper(this, 2)
    val alphaWrapper: FloatWrapper = DisplayPropertyWrapper(this, 0)

    /**
     * Objects listed here receive frameUpdate from this object's frameUpdate, after its own hook.
     */
    val dobsDrawnByMyself: MutableList<DisplayObject> = ArrayList()

    /**
     * The doAdded hook runs before onAdded listeners, so listeners see the subclass setup already
     * done.
     */
    fun afterAdded() {
        doAdded()
        _onAdded?.emit()
    }

    fun afterRemoved() {
        doRemoved()
        _onRemoved?.emit()
    }

    /**
     * Yields this object first, then each parent up to the root; the sequence is lazy, so stopping
     * early does not walk the whole chain.
     */
    fun ancestors(): Sequence<DisplayObject> = sequence {
        yield(this@DisplayObject)
        var current: DisplayObject? = parent
        while (current != null) {
            yield(current)
            current = current.parent
        }
    }

    open fun applyColorTransform() {
        updateColorTransform()
    }

    open fun beforeDispose() {
    }

    fun customTransformUpdated() {
        invalidateWorldTransform(false)
    }

    open fun dispose() {
        // Guards against re-entry, e.g. a doDispose or removeChild that calls dispose on the same
        // object again.
        if (isDisposing) {
            return
        }

        isDisposing = true
        // beforeDispose runs on every attempt, a repeated one included, before the isDisposed
        // check.
        beforeDispose()
        if (isDisposed) {
            Diagnostics.warn("DisplayObject() Attempt to dispose for the second time, name=", name)
            parent?.removeChild(this)
            return
        }

        isDisposed = true

        // doDispose runs while parent is still set; detaching from the parent comes after it.
        doDispose()

        // Removal happens only if the parent still lists this object as a child.
        if (parent?.hasChild(this) == true) {
            parent?.removeChild(this)
        }

        isDisposing = false
    }

    fun distanceGlobalToLocal(e: Float): Float {
        // Maps (0,0) and (e,0) and returns only the x difference: with a uniform scale of 2 and no
        // rotation, a global length of 10 becomes 5; under rotation the y part of the mapped
        // vector is dropped.
        val p1 = Vector2(0f, 0f)
        val p2 = Vector2(e, 0f)
        val p01 = this.globalToLocal(p1, p1)
        val p02 = this.globalToLocal(p2, p2)
        return p02.values[0] - p01.values[0]
    }

    fun distanceLocalToGlobal(e: Float): Float {
        // Same method in the other direction: with a scale of 2, a local length of 10 becomes 20.
        val p1 = Vector2(0f, 0f)
        val p2 = Vector2(e, 0f)
        val p01 = this.localToGlobal(p1, p1)
        val p02 = this.localToGlobal(p2, p2)
        return p02.values[0] - p01.values[0]
    }

    open fun doAdded() {
    }

    open fun doAfterHitRectChange() {
    }

    open fun doDispose() {
    }

    open fun doFrameUpdate() {
    }

    open fun doMotion(event: StageMotionEvent) {
    }

    open fun doRemoved() {
    }

    open fun doSetInteractive(isInteractive: Boolean) {
    }

    open fun doStageAdded() {
    }

    open fun doStageRemoved() {
    }

    open fun dragged() {
    }

    open fun frameUpdate(frameTime: Long) {
        // The pump runs on every frame, but doFrameUpdate only when isFrameUpdateEnabled is true.
        threadController.pump()
        if (isFrameUpdateEnabled) {
            doFrameUpdate()
        }
        // An actor attached to this one's skeleton (out of its container's updates) runs with it.
        for (dob in dobsDrawnByMyself.toTypedArray()) {
            // Looping over an array snapshot lets a nested frameUpdate add to or remove from
            // dobsDrawnByMyself without breaking this loop.
            dob.frameUpdate(frameTime)
        }
    }

    var colorTransform: FloatArray?
        get() = _colorTransform
        set(value) {
            // null drops the owned array; otherwise the first eight entries are copied into the
            // owned array, so the caller's array is not kept and must hold at least eight values.
            if (value == null) {
                _colorTransform = null
            } else {
                val r = _colorTransform ?: ColorTransformUtil.createColorTransform().also { _colorTransform = it }
                r[0] = value[0]
                r[1] = value[1]
                r[2] = value[2]
                r[3] = value[3]
                r[4] = value[4]
                r[5] = value[5]
                r[6] = value[6]
                r[7] = value[7]
            }

            // The hook runs after both null and non-null assignments.
            updateColorTransform()
        }

    open var distanceMeters: Float
        get() {
            return _distanceMeters
        }
        set(v) {
            _distanceMeters = v
        }

    val onAdded: Signal
        get() = _onAdded ?: Signal(false).also { _onAdded = it }

    val onAddedToStage: Signal
        get() = _onAddedToStage ?: Signal(false).also { _onAddedToStage = it }

    val onMotion: TypedEventDispatcher<StageMotionEvent>
        get() = _onMotion ?: TypedEventDispatcher<StageMotionEvent>(false).also { _onMotion = it }

    val onRemoved: Signal
        get() = _onRemoved ?: Signal(false).also { _onRemoved = it }

    val onRemovedFromStage: Signal
        get() = _onRemovedFromStage ?: Signal(false).also { _onRemovedFromStage = it }

    val onWorldTransformChange: Signal
        get() = _onWorldTransformChange ?: Signal(false).also { _onWorldTransformChange = it }

    open var scale: Float
        get() = scaleX
        set(snegsvscalevalue) {
            scaleX = snegsvscalevalue
            scaleY = snegsvscalevalue
        }

    val worldAlpha: Float
        get() {
            if (isWorldAlphaInvalid) {
                // Multiplies alpha by the parent's worldAlpha, recursing upward; e.g. alpha 0.5
                // under a parent worldAlpha of 0.4 gives 0.2.
                updateWorldAlpha()
            }
            return _worldAlpha
        }

    val worldClipRect: Rectangle
        get() {
            // Flagged by clipRect changes and by invalidateWorldTransform, since the own clip rect
            // is mapped through the world transform.
            if (isWorldClipRectInvalid) {
                val parent = this.parent
                val clipRect = this.clipRect
                // Without a parent nothing is written, so the previous contents, initially all
                // zero, are returned.
                if (parent != null) {
                    val parentWorldClipRect = parent.worldClipRect
                    // A parent clip of zero or negative area, or an ignored parent transform, goes
                    // to the else branch, where only this object's own clip rect counts.
                    if (parentWorldClipRect.height * parentWorldClipRect.width > 0f && !toIgnoreParentWorldTransform) {
                        if (clipRect == null) {
                            _worldClipRect.x = parentWorldClipRect.x
                            _worldClipRect.y = parentWorldClipRect.y
                            _worldClipRect.width = parentWorldClipRect.width
                            _worldClipRect.height = parentWorldClipRect.height
                        } else {
                            // intersect the own clip rect in world space with the parent's
                            rectLocalToGlobal(clipRect, _worldClipRect)
                            // E.g. parent (0,0,100,100) and own world rect (50,50,100,100) give x
                            // 50, y 50, right 100, bottom 100, so width and height 50; rectangles
                            // that do not overlap yield a negative width or height.
                            val worldX = Math.max(parentWorldClipRect.x, _worldClipRect.x)
                            val worldY = Math.max(parentWorldClipRect.y, _worldClipRect.y)
                            val worldRight = Math.min(parentWorldClipRect.x + parentWorldClipRect.width,
                                    _worldClipRect.x + _worldClipRect.width)
                            val worldBottom = Math.min(parentWorldClipRect.y + parentWorldClipRect.height,
                                    _worldClipRect.y + _worldClipRect.height)
                            _worldClipRect.x = worldX
                            _worldClipRect.y = worldY
                            _worldClipRect.width = worldRight - worldX
                            _worldClipRect.height = worldBottom - worldY
                        }
                    } else {
                        if (clipRect != null) {
                            rectLocalToGlobal(clipRect, _worldClipRect)
                        } else {
                            // No clip anywhere yields an all-zero rect, which a child's area test
                            // above then treats as having no parent clip.
                            _worldClipRect.x = 0f
                            _worldClipRect.y = 0f
                            _worldClipRect.width = 0f
                            _worldClipRect.height = 0f
                        }
                    }
                }
                isWorldClipRectInvalid = false
            }
            return _worldClipRect
        }

    val worldTransform: FloatArray
        get() {
            if (isWorldTransformInvalid) {
                updateWorldTransform()
            }
            return _worldTransform
        }

    open fun globalHitTest(x: Float, y: Float): Boolean {
        // Inverts the world transform for (x, y) as globalToLocal does and hit-tests the local
        // point; e.g. scale 2 with tx 10 maps global (30, 4) to local (10, 2).
        val a = worldTransform[0]
        val b = worldTransform[1]
        val tx = worldTransform[2]
        val c = worldTransform[3]
        val d = worldTransform[4]
        val ty = worldTransform[5]
        val f = 1f / (-c * b + a * d) // determinant reciprocal
        return hitTest(
                (b * ty - d * tx) * f + (d * f * x - b * f * y),
                (tx * c + -ty * a) * f + (a * f * y - c * f * x)
        )
    }

    @JvmOverloads
    fun globalToLocal(p: Vector2, v: Vector2? = null): Vector2 {
        var v = v
        if (v == null) {
            v = Vector2(0f, 0f)
        }

        val a = worldTransform[0]
        val c = worldTransform[3]
        val b = worldTransform[1]
        val d = worldTransform[4]
        val tx = worldTransform[2]
        val ty = worldTransform[5]
        val pv = p.values
        val px = pv[0]
        val py = pv[1]
        // Solves the 2x2 system with the determinant of the matrix. px and py are read before v
        // is written, so p and v may be the same object.
        val det = a * d - b * c
        // A zero determinant, such as scaleX 0, makes these divisions produce infinite or NaN
        // coordinates.
        val py2 = (a * (py - ty) - c * (px - tx)) / det
        val v2 = v.values
        v2[1] = py2
        v2[0] = (d * (px - tx) - b * (py - ty)) / det
        return v
    }

    open fun hitTest(x: Float, y: Float): Boolean {
        val hitRect = hitRect
        if (hitRect != null) {
            // hitRect is in local coordinates, so x and y must already be local, as globalHitTest
            // supplies them.
            return hitRect.contains(x, y)
        }

        return false
    }

    open fun invalidateColorTransform() {
        isColorTransformInvalid = true
    }

    open fun invalidateWorldAlpha() {
        isWorldAlphaInvalid = true
    }

    open fun invalidateWorldClipRect() {
        isWorldClipRectInvalid = true
    }

    open fun invalidateWorldTransform(isInverted: Boolean) {
        isWorldTransformInvalid = true
        // The clip rect is flagged too because worldClipRect maps clipRect through the world
        // transform.
        isWorldClipRectInvalid = true
    }

    open fun invalidateWorldVisible() {
        isWorldVisibleInvalid = true
    }

    val isOnStage: Boolean
        get() {
            return stage != null
        }

    @JvmOverloads
    fun localToGlobal(p: Vector2, v: Vector2? = null): Vector2 {
        var v = v
        if (v == null) {
            v = Vector2(0f, 0f)
        }

        val a = worldTransform[0]
        val c = worldTransform[3]
        val b = worldTransform[1]
        val d = worldTransform[4]
        val tx = worldTransform[2]
        val ty = worldTransform[5]
        val pv = p.values
        val px = pv[0]
        val py = pv[1]
        val v2 = v.values
        // px and py are read before v2 is written, so p and v may be the same object here as well.
        v2[0] = b * py + a * px + tx
        v2[1] = c * px + d * py + ty
        return v
    }

    fun motion(event: StageMotionEvent) {
        // doMotion runs before onMotion listeners; onMotion dispatches only if it was requested
        // earlier.
        doMotion(event)
        _onMotion?.dispatch(event)
    }

    fun rectGlobalToLocal(r: Rectangle, v: Rectangle? = null): Rectangle {
        // Only the top-left and bottom-right corners are mapped, and the result spans those two
        // points; with only a scale of 2, global (0,0,20,20) becomes (0,0,10,10).
        val _O = Vector2(r.x, r.y)
        val _I = Vector2(r.x + r.width, r.y + r.height)
        val O = globalToLocal(_O, _O)
        val I = globalToLocal(_I, _I)
        if (v == null) {
            return Rectangle(O.values[0], O.values[1],
                    I.values[0] - O.values[0],
                    I.values[1] - O.values[1])
        }
        v.x = O.values[0]
        v.y = O.values[1]
        v.width = I.values[0] - O.values[0]
        v.height = I.values[1] - O.values[1]
        return v
    }

    fun rectLocalToGlobal(_r: Rectangle, v: Rectangle? = null): Rectangle {
        // All four corners are mapped and their axis-aligned bounds are taken; with a world
        // transform that is a pure 90-degree rotation, local (0,0,10,10) gives x -10, y 0, width
        // 10, height 10.
        val O = Vector2(_r.x, _r.y)
        val A = Vector2(_r.x + _r.width, _r.y)
        val B = Vector2(_r.x, _r.y + _r.height)
        val I = Vector2(_r.x + _r.width, _r.y + _r.height)
        val _A = arrayOf(O, A, B, I)
        // Start values far outside any expected coordinate, so the first mapped corner replaces
        // them.
        val _min = Vector2(1e33f)
        val _max = Vector2(-1e33f)
        val min = _min.values
        val max = _max.values
        var loop = 0
        while (loop < 4) {
            val Z = _A[loop]
            localToGlobal(Z, Z)
            min[0] = Math.min(Z.values[0], min[0])
            min[1] = Math.min(Z.values[1], min[1])
            max[0] = Math.max(Z.values[0], max[0])
            max[1] = Math.max(Z.values[1], max[1])
            loop++
        }
        if (v == null) {
            return Rectangle(min[0], min[1],
                    max[0] - min[0],
                    max[1] - min[1])
        }
        v.x = min[0]
        v.y = min[1]
        v.width = max[0] - min[0]
        v.height = max[1] - min[1]
        return v
    }

    fun removeFromParent() {
        val p = parent
        if (p != null) {
            p.removeChild(this)
        }
    }

    /**
     * Returns the owned array, creating and storing it on the first call, so writes through it
     * change this object's colour transform.
     */
    fun requestColorTransform(): FloatArray {
        val _colorTransform = _colorTransform
        return if (_colorTransform == null) ColorTransformUtil.createColorTransform().also { this._colorTransform = it } else _colorTransform
    }

    fun requireName(): String {
        return requireNotNull(name)
    }

    fun requireParent(): DisplayContainer = requireNotNull(parent)

    fun requireStage(): Stage = requireNotNull(stage) { "stage missing" }

    fun setColorLight(level: Int) {
        // Writes the light level into the owned array, then calls the updateColorTransform hook.
        ColorTransformUtil.applyLight(level, requestColorTransform())
        updateColorTransform()
    }

    open fun updateColorTransform() {
    }

    fun updateWorldAlpha() {
        // Returns early when the cache is fresh; the parent's worldAlpha getter refreshes the
        // parent the same way.
        if (!isWorldAlphaInvalid) {
            return
        }

        val parent = this.parent
        val worldAlpha = if (parent != null) {
            alpha * parent.worldAlpha
        } else {
            alpha
        }

        _worldAlpha = worldAlpha
        isWorldAlphaInvalid = false
    }

    open fun updateWorldEnabled() {
        // Reads the parent's stored isWorldEnabled as it is, without recomputing it.
        val parent = this.parent
        if (parent != null) {
            isWorldEnabled = isEnabled && parent.isWorldEnabled
        } else {
            isWorldEnabled = isEnabled
        }
    }

    open fun updateWorldTransform() {
        val parent = this.parent
        // A root gets the identity; isWorldTransformInvalid stays set, so every worldTransform
        // read on a root repeats this reset.
        if (parent == null) {
            val wt = _worldTransform
            wt[0] = 1f // a
            wt[1] = 0f // b
            wt[2] = 0f // tx
            wt[3] = 0f // c
            wt[4] = 1f // d
            wt[5] = 0f // ty
            wt[6] = 0f
            wt[7] = 0f
            wt[8] = 1f
            return
        }

        // in parent coordinate space the transform is relative to the grandparent
        val coordinateParent: DisplayObject? = if (coordinateSpace != COORDINATE_SPACE_LOCAL) parent.parent else parent

        if (coordinateParent != null) {
            val parentTransform = coordinateParent.worldTransform
            var a = parentTransform[0]
            var b = parentTransform[1]
            var ptx = parentTransform[2]
            var c = parentTransform[3]
            var d = parentTransform[4]
            var pty = parentTransform[5]
            // Identity replaces the parent transform, so the local matrix below becomes the world
            // matrix unchanged.
            if (toIgnoreParentWorldTransform) {
                a = 1f
                d = 1f
                pty = 0f
                b = 0f
                ptx = 0f
                c = 0f
            }
            val tx: Float
            val ty: Float
            val v4: Float
            val v5: Float
            val v6: Float
            val v7: Float
            val customTransform = customTransform
            // tx, v4, v5 form the first row and v6, v7, ty the second row of the local matrix, so
            // tx and ty here are linear terms, not translations.
            if (customTransform != null) {
                tx = customTransform[0]
                v4 = customTransform[1]
                v5 = customTransform[2]
                v6 = customTransform[3]
                v7 = customTransform[4]
                ty = customTransform[5]
            } else {
                var cosu = 1f
                var sinu = 0f
                val rotation = rotation
                // Skipping sin and cos at zero rotation keeps cos exactly 1 and sin exactly 0.
                if (rotation != 0f) {
                    sinu = Math.sin(rotation.toDouble()).toFloat()
                    cosu = Math.cos(this.rotation.toDouble()).toFloat()
                }

                tx = scaleX * cosu
                v4 = -sinu * scaleY
                // Places the pivot at (x, y): with scale 2, no rotation, pivot (5,5) and x = y =
                // 0, v5 is -10, so local x 5 maps to 0.
                v5 = x - pivotX * tx - pivotY * v4
                v6 = sinu * scaleX
                v7 = cosu * scaleY
                ty = y - pivotY * v7 - pivotX * v6
            }

            val wt = _worldTransform
            // World equals parent times local, with the parent's translation added last.
            wt[0] = b * v6 + a * tx
            wt[1] = b * v7 + a * v4
            wt[2] = b * ty + a * v5 + ptx
            wt[3] = v6 * d + tx * c
            wt[4] = v7 * d + v4 * c
            wt[5] = d * ty + c * v5 + pty
            isWorldTransformInvalid = false
            // Emitted only after a recomputation under a parent, not on the root reset or when the
            // transform is merely flagged.
            _onWorldTransformChange?.emit()
            return
        }

        // Reached only in parent coordinate space without a grandparent; requireNotNull then
        // throws IllegalArgumentException.
        requireNotNull(coordinateParent)
    }

    open fun wantHitTest(): Boolean {
        // Matches hitTest's default: only an object with a hitRect asks to be hit-tested.
        return hitRect != null
    }
}

/*
 * A display sprite that drives a native Spine skeleton through RsAndroidNativeSpine, addressing it
 * by skeletonHandle together with the renderer's hash code. While isPlaying, each frame update
 * advances the native animation by a clamped delta, with onPreUpdate and onPostUpdate dispatched
 * around the step, and doRender binds the spine shader and asks native code to draw using the
 * texture's GL handle. The Kotlin wrappers skeleton, state and stateData carry native pointers,
 * and setSkeleton swaps all three at once for new ones filled from native handles. Rendering and
 * native calls are skipped while skeletonHandle is -1, and disposal cancels any load before
 * releasing the repo entry and zeroing the pointers.
 */
package rs.lib.mp.spine

import rs.core.p
import rs.lib.android.RsAndroidNativeSpine
import unnamed.BooleanSignal
import unnamed.Errors
import yo.lib.mp.gl.landscape.actor.LandscapeActor
import unnamed.ColorTransformUtil
import unnamed.RenderSink
import unnamed.RippleTexture
import unnamed.Rectangle
import unnamed.SharedInstance
import unnamed.ShaderOptions
import unnamed.ShaderSprite
import unnamed.TextureRegion
import unnamed.Vec4
import unnamed.Vector2

class SpineObject(val spineManager: RsSpineManager) : ShaderSprite() {

    private val nativeSpine = SharedInstance.getInstance()

    /**
     * atlasPath and skeletonPaths are lateinit, so they must be assigned before
     * atlasSkeletonsHash, setSkeleton or logInfo first reads them, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var atlasPath: String
    lateinit var skeletonPaths: List<String>
    var loadTask: SpineObjectLoadTask? = null
    var texture: RippleTexture? = null
    val onPreUpdate = BooleanSignal(false)
    val onPostUpdate = BooleanSignal(false)
    lateinit var skeleton: SpineSkeleton
        private set
    lateinit var state: SpineAnimationState
        private set
    lateinit var stateData: SpineAnimationData
        private set
    var isLoaded = false
    var isPlaying = false
    /**
     * -1 means no native skeleton is bound; renderToSink and doRender check for this value before
     * drawing.
     */
    var skeletonHandle = -1

    init {
        isFrameUpdateEnabled = true
        // These wrappers are built from spineManager.renderer directly, because the renderer
        // property is only assigned at the end of this block; setSkeleton later replaces them with
        // wrappers bound to native handles.
        skeleton = SpineSkeleton(spineManager.renderer.hashCode())
        state = SpineAnimationState(spineManager.renderer.hashCode())
        stateData = SpineAnimationData(spineManager.renderer.hashCode())
        renderer = spineManager.renderer
    }

    /**
     * Lazy, so the key is fixed on first read and later changes to atlasPath or skeletonPaths do
     * not alter it; e.g. "a.atlas" with ["x", "y"] gives "a.atlas/x,y".
     */
    val atlasSkeletonsHash by lazy { buildAtlasSkeletonsHash(atlasPath, skeletonPaths) }
    /**
     * Cached on first read, when renderer must be non-null or the !! throws; every native call in
     * this class passes this value alongside skeletonHandle.
     */
    private val rendererHash by lazy { renderer!!.hashCode() }

    override fun doInit() {
        shader = renderer!!.shaderManager.getShader(renderer!!, "shaders/spine.glsl", ShaderOptions.DEFAULT)
        // When a native skeleton already exists, its GL objects for this renderer are dropped
        // after the shader is fetched.
        if (skeletonHandle != -1) {
            RsAndroidNativeSpine.instance.dropSkeletonGlObjects(skeletonHandle, rendererHash)
        }
    }

    override fun doFrameUpdate() {
        super.doFrameUpdate()
        // A 16 ms frame advances 0.016 s, while a 250 ms stall advances only 0.1 s, so a long
        // pause does not jump the pose far ahead.
        if (isPlaying) {
            // frame delta is in milliseconds, capped at 0.1 s
            update(minOf(renderer!!.frameClock.deltaMs * 0.001f, 0.1f))
        }
    }

    /**
     * Order matters: cancel loading before the native references are released. The renderer's
     * thread controller is shared by its other display objects, so it keeps running.
     */
    override fun doDispose() {
        loadTask?.cancel()
        // Only a loaded object releases its repo entry and pointers; clearing isLoaded first makes
        // a second dispose skip this block, and setCptr(0) leaves the wrappers holding no native
        // pointer.
        if (isLoaded) {
            isLoaded = false
            spineManager.spineObjectRepo.removeTask(atlasSkeletonsHash)
            skeletonHandle = -1
            skeleton.setCptr(0)
            state.setCptr(0)
            stateData.setCptr(0)
        }
        super.doDispose()
    }

    fun setDefaultMix(mix: Float) {
        stateData.setDefaultMix(mix)
    }

    fun setMix(from: String, to: String, mix: Float) {
        stateData.setMix(from, to, mix)
    }

    /**
     * Listeners on onPreUpdate run before the native step and onPostUpdate listeners run after it,
     * so post listeners see the advanced pose.
     */
    fun update(delta: Float) {
        onPreUpdate.dispatch(this)
        RsAndroidNativeSpine.instance.update(skeletonHandle, rendererHash, delta)
        onPostUpdate.dispatch(this)
    }

    /** The current entry of the track, or null. */
    fun getTrack(trackIndex: Int): SpineTrackEntry? = state.getCurrent(trackIndex)

    /** The name of the animation playing on the track, or null when none plays there. */
    fun getCurrentAnimation(trackIndex: Int): String? {
        val entry = state.getCurrent(trackIndex) ?: return null
        val name = entry.getAnimationName()
        // "<empty>" is the name the Spine runtime gives to empty animations, so a track mixing out
        // to nothing also reports null here.
        return if (name == null || name == "<empty>") null else name
    }

    /** How many tracks the animation state has used. */
    fun getTrackCount(): Int = state.getTrackCount()

    /**
     * What plays: the animation of the only playing track, or "track:name" of each playing track
     * joined with ", " (e.g. "0:walk, 2:blink"); null when nothing plays.
     */
    fun getCurrentAnimationName(): String? {
        val playing = ArrayList<Pair<Int, String>>()
        for (i in 0 until getTrackCount()) {
            val name = getCurrentAnimation(i) ?: continue
            playing.add(Pair(i, name))
        }
        if (playing.isEmpty()) return null
        if (playing.size == 1) return playing[0].second
        return playing.joinToString(", ") { "${it.first}:${it.second}" }
    }

    /** The skeleton's current skin, or null when none is set. */
    fun getSkin(): SpineSkin? {
        val name = skeleton.getSkin()
        // An empty skin name means no skin is set, so no lookup is made.
        return if (name.isEmpty()) null else skeleton.findSkin(name)
    }

    /**
     * When queued, the empty animation is added after the track's current entry with no delay;
     * otherwise it replaces the current one at once, mixing out over duration.
     */
    fun setEmptyAnimation(trackIndex: Int, queue: Boolean, duration: Float) {
        if (queue) {
            state.addEmptyAnimation(trackIndex, duration, 0.0f)
        } else {
            state.setEmptyAnimation(trackIndex, duration)
        }
    }

    /**
     * Queuing appends after the current entry with a delay of 0; without queue the current
     * animation on the track is replaced immediately.
     */
    fun setAnimation(trackIndex: Int, name: String, loop: Boolean, queue: Boolean = false): SpineTrackEntry {
        if (queue) {
            return state.addAnimation(trackIndex, name, loop, 0.0f)
        }
        return state.setAnimation(trackIndex, name, loop)
    }

    /**
     * Told of an animation set (not queued) through setAnimation(trackIndex, options): the actor
     * that owns this spine (GaitActor) keeps its track names and entries with it, as when it plays
     * one itself (ActorActionTask sets "mow/mow" on the spine directly).
     */
    @JvmField
    var onAnimationSet: ((Int, String, SpineTrackEntry) -> Unit)? = null

    fun setAnimation(trackIndex: Int, options: unnamed.AnimationOptions): SpineTrackEntry {
        // The delay in options applies only to queued entries; a NaN mix keeps the default mix
        // duration, and a start of 0 leaves trackTime as the state set it.
        val entry = if (options.queue) state.addAnimation(trackIndex, options.name, options.loop, options.delay)
        else state.setAnimation(trackIndex, options.name, options.loop)
        if (!options.mix.isNaN()) entry.setMixDuration(options.mix)
        entry.setReverse(options.reverse)
        if (options.start != 0.0f) entry.trackTime = options.start
        // Only direct sets are reported; queued entries never reach onAnimationSet.
        if (!options.queue) onAnimationSet?.invoke(trackIndex, options.name, entry)
        return entry
    }

    private fun dropSlotColorTransform(slotName: String) {
        // A null colorTransform in setSlotColorTransform ends up here, sending this fixed color
        // and light pair with dontClip false.
        val color = floatArrayOf(0.0f, 0.0f, 0.0f, -1.0f)
        val light = floatArrayOf(1.0f, 1.0f, 1.0f, 1.0f)
        RsAndroidNativeSpine.instance.setSlotColorTransform(skeletonHandle, rendererHash, slotName, color, light, false)
    }

    fun setSlotColorTransform(slotName: String, colorTransform: FloatArray?, dontClip: Boolean = false) {
        if (colorTransform == null) {
            dropSlotColorTransform(slotName)
        } else {
            // The array needs at least eight floats: elements 0–3 become the color and 4–7 the
            // light, and a shorter array throws ArrayIndexOutOfBoundsException.
            val a = colorTransform[0]
            val b = colorTransform[1]
            val c = colorTransform[2]
            val e = colorTransform[3]
            val color = floatArrayOf(a, b, c, e)
            val d = colorTransform[4]
            val f = colorTransform[5]
            val g = colorTransform[6]
            val h = colorTransform[7]
            val light = floatArrayOf(d, f, g, h)

            RsAndroidNativeSpine.instance.setSlotColorTransform(skeletonHandle, rendererHash, slotName, color, light, dontClip)
        }
    }

    fun setAttachment(slotName: String, attachmentName: String) {
        skeleton.setAttachment(slotName, attachmentName)
    }

    override fun renderToSink(r: RenderSink): Boolean {
        // The texture is copied to a local so the smart cast holds for the checks; the method
        // returns true whether or not it draws.
        val texture = texture
        if (texture != null) {
            if (skeletonHandle != -1 && texture.isValid()) {
                this.worldTransform
                r.draw()
            }
        }
        return true
    }

    override fun doRender(matrix: FloatArray) {
        val texture = texture
        if (texture != null) {
            // Drawing needs both a live GL texture handle and a bound skeleton; otherwise nothing
            // is drawn and the shader is not bound.
            if (texture.glHandle != -1 && skeletonHandle != -1) {
                val shader = this.requireShader()
                shader.bind()
                shader.setMatrix(matrix)
                RsAndroidNativeSpine.instance.renderSkeleton(skeletonHandle, rendererHash, texture.glHandle)
            }
        }
    }

    fun setSlotVisible(slotName: String, visible: Boolean) {
        // Visibility is expressed as slot alpha with white RGB, so this overwrites any slot color
        // set earlier through setSlotColor4.
        setSlotAlpha(slotName, if (visible) 1.0f else 0.0f)
    }

    fun setSlotAlpha(slotName: String, alpha: Float) {
        val color = floatArrayOf(1.0f, 1.0f, 1.0f, alpha)
        RsAndroidNativeSpine.instance.setSlotColor4(skeletonHandle, rendererHash, slotName, color)
    }

    fun setSlotColor4(slotName: String, color: Vec4) {
        RsAndroidNativeSpine.instance.setSlotColor4(skeletonHandle, rendererHash, slotName, color.values)
    }

    fun getSlotBounds(slotName: String): Rectangle {
        // Native code fills the four floats, which are passed to Rectangle in the same order.
        val bounds = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)
        RsAndroidNativeSpine.instance.getSlotBounds(skeletonHandle, rendererHash, slotName, bounds)
        return Rectangle(bounds[0], bounds[1], bounds[2], bounds[3])
    }

    fun getBounds(trackIndex: Int): Rectangle {
        val bounds = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)
        RsAndroidNativeSpine.instance.getBounds(skeletonHandle, rendererHash, trackIndex, bounds)
        return Rectangle(bounds[0], bounds[1], bounds[2], bounds[3])
    }

    fun getSubTextureForSlot(slotName: String): TextureRegion? {
        val bounds = floatArrayOf(0.0f, 0.0f, 0.0f, 0.0f)
        val result = RsAndroidNativeSpine.instance.getSlotAtlasRegion(skeletonHandle, rendererHash, slotName, bounds)
        // A non-zero result means native code found an atlas region for the slot; null is returned
        // when it did not or when no texture is set.
        if (result != 0) {
            val tex = texture
            if (tex != null) {
                val b = Rectangle(
                    bounds[0],
                    bounds[1],
                    bounds[2],
                    bounds[3]
                )
                return TextureRegion(tex, b)
            }
        }
        return null
    }

    fun setBonePosition(bone: String, position: Vector2) {
        val a = position.values[0]
        val b = position.values[1]
        RsAndroidNativeSpine.instance.setBonePosition(skeletonHandle, rendererHash, bone, a, b)
    }

    fun setBoneScale(bone: String, scale: Vector2) {
        val a = scale.values[0]
        val b = scale.values[1]
        RsAndroidNativeSpine.instance.setBoneScale(skeletonHandle, rendererHash, bone, a, b)
    }

    /**
     * Reads the bone position the native side currently holds; the overload below asks for the
     * position at a given animation time instead.
     */
    fun getBonePosition(bone: String): Vector2 {
        val values = floatArrayOf(0.0f, 0.0f)
        RsAndroidNativeSpine.instance.getBonePosition(skeletonHandle, rendererHash, bone, values)
        return Vector2(values)
    }

    fun getBonePosition(bone: String, time: Float): Vector2 {
        val values = floatArrayOf(0.0f, 0.0f)
        RsAndroidNativeSpine.instance.getBonePositionForTime(skeletonHandle, rendererHash, bone, time, values)
        return Vector2(values)
    }

    override var color: Int
        get() = super.color
        set(value) {
            super.color = value
        }

    fun setSkeleton(newSkeleton: String) {
        // Does nothing after disposal; the current skin name is saved because the new wrappers
        // start from fresh native objects.
        if (isDisposed) return
        val oldSkin = skeleton.getSkin()
        val handles = longArrayOf(0, 0, 0)
        val x = "${atlasPath}:${newSkeleton}"
        // The native side receives "atlasPath:newSkeleton" and writes the skeleton, state and
        // state-data pointers into handles[0], [1] and [2].
        RsAndroidNativeSpine.instance.setSkeleton(skeletonHandle, rendererHash, x, handles)
        val rendererHash = rendererHash
        skeleton = SpineSkeleton(rendererHash)
        skeleton.setCptr(handles[0])
        state = SpineAnimationState(rendererHash)
        state.setCptr(handles[1])
        stateData = SpineAnimationData(rendererHash)
        stateData.setCptr(handles[2])
        // The old skin is reapplied only when loading has finished; before that the skin of the
        // new skeleton stays as it is.
        if (isLoaded) {
            if (!isDisposed) {
                skeleton.setSkin(oldSkin)
            } else {
                Errors.fail("Check failed.")
            }
        }
    }

    fun logInfo() {
        p("=== SpineObject info ===")
        p("   path: $atlasPath")
        p("   skel: ${skeletonPaths.joinToString(", ")}")
        p("   handle: $skeletonHandle")
        p("   hash: $atlasSkeletonsHash")
        p("    skeleton ptr: 0x${skeleton.getCptr().toString(16)}")
        p("       state ptr: 0x${state.getCptr().toString(16)}")
        p("   stateData ptr: 0x${stateData.getCptr().toString(16)}")
        p("========================")
    }

    fun attachActorToSlot(
        parentSlotName: String,
        attachmentName: String,
        position: Float, x: Float, y: Float,
        translateX: Float, translateY: Float,
        rotation: Float,
        scaleX: Float, scaleY: Float,
        isAbsolute: Boolean,
        b: LandscapeActor
    ) {
        // The actor's content must be a SpineObject, or the cast throws ClassCastException; its
        // texture must be non-null once it is on a stage, or the !! throws.
        val text = b.content as SpineObject
        if (text.stage != null) {
            val texture = text.texture!!
            // Argument order matters: scaleY follows the child's skeleton handle and GL texture
            // handle instead of sitting next to scaleX.
            RsAndroidNativeSpine.instance.attachSkeletonToSlot(
                skeletonHandle,
                rendererHash,
                parentSlotName,
                attachmentName,
                position, x, y,
                translateX, translateY,
                rotation,
                scaleX,
                text.skeletonHandle,
                texture.glHandle,
                scaleY,
                isAbsolute
            )
        } else {
            Errors.report("stage is null, attachment must be added to the stage, otherwise animation is not going to play")
        }
    }

    fun removeSkeletonFromSlot(slotName: String) {
        // Removal reuses attachSkeletonToSlot with an empty attachment name and a child handle of
        // -1, the value this class uses for no skeleton.
        RsAndroidNativeSpine.instance.attachSkeletonToSlot(skeletonHandle, rendererHash, slotName, "", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1, 0, 0.0f, true)
    }

    override fun updateColorTransform() {
        // Three cases: with only its own transform, that transform is used; with only the
        // parent's, the parent's composite is shared; with both, they are multiplied into
        // compositeColorTransform.
        val parentColorTransform = parent?.compositeColorTransform
        var colorTransform: FloatArray? = _colorTransform

        // combine own color transform with the parent's composite one
        if (parentColorTransform != null) {
            if (colorTransform != null) {
                colorTransform = compositeColorTransform
                // A fresh buffer is allocated when there is no composite or it aliases either
                // input, so multiply never writes into one of its own operands.
                if (colorTransform == null || colorTransform === _colorTransform || colorTransform === parentColorTransform) {
                    colorTransform = ColorTransformUtil.create(0.0f, 3)
                }
                ColorTransformUtil.multiply(_colorTransform, parentColorTransform, colorTransform)
            } else {
                colorTransform = parentColorTransform
            }
        }

        compositeColorTransform = colorTransform
        isColorTransformInvalid = false
        // With neither transform present, nothing is sent, and the native side keeps whatever it
        // was last given.
        if (colorTransform == null) return

        val a = colorTransform[0]
        val b = colorTransform[1]
        val c = colorTransform[2]
        val e = colorTransform[3]
        // The object's own alpha scales only the fourth color component; e.g. alpha 0.5 with a
        // composite value of 0.8 sends 0.4.
        val color = floatArrayOf(a, b, c, alpha * e)

        val d = colorTransform[4]
        val f = colorTransform[5]
        val g = colorTransform[6]
        val h = colorTransform[7]
        val light = floatArrayOf(d, f, g, h)
        RsAndroidNativeSpine.instance.setColorTransform(skeletonHandle, rendererHash, color, light)
    }

    override var alpha: Float
        get() = super.alpha
        set(value) {
            // Clamped into 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0, then the color transform
            // is pushed again so the native side sees the new alpha.
            super.alpha = minOf(maxOf(value, 0.0f), 1.0f)
            updateColorTransform()
        }

    companion object {
        /**
         * Joins the atlas path and skeleton paths as the repo key, e.g. ("a", ["b", "c"]) gives
         * "a/b,c".
         */
        fun buildAtlasSkeletonsHash(s1: String, list: List<String>): String {
            return "$s1/${list.joinToString(",")}"
        }
    }
}

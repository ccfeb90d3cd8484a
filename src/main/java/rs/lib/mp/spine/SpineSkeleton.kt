package rs.lib.mp.spine

import rs.lib.android.RsAndroidNativeSpine

/**
 * The skeleton of a [SpineObject] (slots, attachments, skins), over the native skeleton at the
 * pointer set with setCptr (0 while not loaded: calls then do nothing). rendererHash names the
 * renderer the skeleton belongs to.
 */
class SpineSkeleton(val rendererHash: Int) {
    private var ptr = 0L

    private val native get() = RsAndroidNativeSpine.instance

    fun getCptr(): Long = ptr

    fun setCptr(value: Long) {
        ptr = value
    }

    fun isNull(): Boolean = ptr == 0L

    /** An empty attachment name clears the slot. */
    fun setAttachment(slotName: String, attachmentName: String) {
        if (ptr != 0L) native.skeletonSetAttachment(ptr, slotName, attachmentName)
    }

    /** The name of the current skin, "" for none. */
    fun getSkin(): String = if (ptr == 0L) "" else native.skeletonGetSkin(ptr)

    fun setSkin(name: String) {
        if (ptr != 0L) native.skeletonSetSkin(ptr, name)
    }

    /** null takes the composite skin off (GaitActor.setCompositeSkin(null) before a dispose). */
    fun setSkin(skin: CppSpineCompositeSkin?) {
        if (ptr != 0L) native.skeletonSetCompositeSkin(ptr, skin?.cptr ?: 0L)
    }

    fun findSkin(name: String): SpineSkin? {
        if (ptr == 0L || !native.skeletonFindSkin(ptr, name)) return null
        return SpineSkin(name)
    }

    fun requireSkin(name: String): SpineSkin = findSkin(name) ?: throw IllegalStateException("skin not found: $name")

    fun hasSlot(name: String): Boolean = ptr != 0L && native.skeletonHasSlot(ptr, name)

    fun getSlotCount(): Int = if (ptr == 0L) 0 else native.skeletonGetSlotCount(ptr)

    fun getSlotAt(index: Int): String? = if (ptr == 0L) null else native.skeletonGetSlotName(ptr, index)

    fun setToSetupPose() {
        if (ptr != 0L) native.skeletonSetToSetupPose(ptr)
    }
}

package rs.lib.mp.spine

import rs.lib.android.RsAndroidNativeSpine

/**
 * A skin made in the runtime from other skins of a skeleton (for example a colour skin plus a
 * driver skin). It is set with [SpineSkeleton.setSkin] and must be destroyed when replaced.
 */
class CppSpineCompositeSkin(val name: String) {
    var cptr: Long = RsAndroidNativeSpine.instance.createCompositeSkin(name)
        private set

    val skins = ArrayList<SpineSkin>()

    fun addSkin(skin: SpineSkin) {
        skins.add(skin)
        if (cptr != 0L) RsAndroidNativeSpine.instance.compositeSkinAddSkin(cptr, skin.name)
    }

    fun destroy() {
        if (cptr == 0L) return
        RsAndroidNativeSpine.instance.destroyCompositeSkin(cptr)
        cptr = 0L
    }

    override fun toString(): String = "CppSpineCompositeSkin($name)"
}

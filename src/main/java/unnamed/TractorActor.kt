/*
 * Configures an interactive tractor whose look is a composite of a colour skin, a driver skin and
 * a season-dependent dirt skin, rebuilt whenever either skin name changes. The light slots follow
 * areLightsVisible. Ambient sound repeats itself: playAmbientSound runs a PlaySoundScript, and
 * doScriptFinish starts another one whenever a script ends without being cancelled.
 */
package unnamed

import kotlin.properties.Delegates
import rs.lib.mp.spine.CppSpineCompositeSkin
import yo.lib.mp.gl.landscape.arena.BowlObject

class TractorActor(val landscapeHost: VillageArena) : BowlObject(landscapeHost) {
    var tractorSkinName = "default"

    var colorSkin: String by Delegates.observable("tractor/blue") { _, _, _ -> rebuildSkin() }

    var driverSkin: String by Delegates.observable("man/blue") { _, _, _ -> rebuildSkin() }

    var areLightsVisible: Boolean by Delegates.observable(true) { _, _, _ -> applyLightAttachments() }

    val sceneListener = { applyLightAttachments() }

    init {
        isInteractive = true
        initialAnimation = "default"
        name = "tractor"
        atlasName = "tractor"
        assetName = "tractor"
        skeletonFiles = arrayOf("tractor.skel")
        setDrawLayer(2)
        scale = 0.17F
        hideUntilPlaced()
        touchBottomOffset = 1.0F
        touchHeight = 600F
        touchWidth = 1.0F
        setLooksOffset(1.0F)
        shadowScale = 1.0F
    }

    override fun afterBuild() {
        rebuildSkin()
    }

    /**
     * Both light slots get the same attachment, and sceneListener calls this again when the sound
     * script's events fire.
     */
    fun applyLightAttachments() = lightSlotNames.forEach {
        val attachment = if (areLightsVisible) "Light_2/light_line" else ""
        spine.setAttachment(it, attachment)
    }

    override fun skinId(): String = tractorSkinName

    override fun doScriptFinish(ff: Script) {
        when ((ff.cancelled)) {
            true -> return
            else -> playAmbientSound()
        }
    }


    override fun updateShadowColor() {
        spine.setSlotColor4("shadow_tractor", ambient.shadowColor())
    }

    override fun computeBounds(): Rectangle {
        // Setting this already reapplies the attachments through the observer, so bounds are
        // measured with lights off, and they stay off afterwards.
        areLightsVisible = false
        with(spine) {
            state.setAnimation(0, "default", true)
            applyLightAttachments()
            update(0F)
            // Bounds come from the default animation posed at time 0. The track is then cleared
            // and the result scaled by scale, so 1000 units wide becomes 170.
            val result = getBounds(0)
            state.clearTrack(0)
            state.setEmptyAnimations(0F)
            return result.scaledBy(this@TractorActor.scale)
        }
    }

    fun playAmbientSound() {
        if (isDisposed) return
        // The delay is drawn from randomInterval, between 30000 and 1200000.
        val interval = GameGlobals.nextInRange(GameGlobals.random, randomInterval)
        val action = PlaySoundScript((interval / 1.0F).toLong())
        action.setTicker(landscape.renderer.ticker)
        action.events.add(sceneListener)
        runScript(action)
    }

    fun rebuildSkin() {
        val viewSkeleton = spine.skeleton
        val skin = CppSpineCompositeSkin("current")
        // Each checkNotNull throws IllegalStateException when the skeleton lacks the named skin.
        val colorSkin = checkNotNull(viewSkeleton.findSkin(this.colorSkin))
        skin.addSkin(colorSkin)
        val driverSkin = checkNotNull(viewSkeleton.findSkin(this.driverSkin))
        skin.addSkin(driverSkin)
        val season = landscape.context.model.season.getId()
        // Winter uses the snow dirt skin, and every other season id uses the summer one.
        val dirtSkinName = when (season) {
            "winter" -> "dirt/snow"
            else -> "dirt/summer"
        }
        val dirtSkin = checkNotNull(viewSkeleton.findSkin(dirtSkinName))
        skin.addSkin(dirtSkin)
        setCompositeSkin(skin)
    }

    companion object {
        val lightSlotNames = arrayOf("light_line2", "light_line")
        val randomInterval = TimeRange(30000, 1_200_000)
    }
}

/*
 * Once the Spine skeleton loads, shows the candle slots only when the light context is dark. Any
 * finishing script replays fly-through action 9. Taps run the pumpkin tap action until phase
 * reaches 3.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.ScriptHostHolder

class FireScene(landscape: Landscape): ScriptHostHolder(landscape) {

    var phase = 0
    @JvmField var tapCount = 0
    override fun onSpineLoaded() {
        super.onSpineLoaded()
        setAlphaSlots(litSlots)
        val c = context.light.isDark()
        for (s in candleSlots) {
            spine.setSlotAlpha(s, if (c) 1F else 0F)
        }
    }

    override fun doScriptFinish(ff: Script) {
        runScript(FlyThroughAction(9))
    }

    override fun doTap(fb: StageMotionEvent) {
        if (phase == 3) {
            // Leaving the event unconsumed after phase 3 lets the tap go on to other handlers.
            fb.consumed = false
            return
        }
        runScript(FlyThroughAction("pumpkin_tap", 10))
        // GUESS: after tap_3 (the pop, the last tap FlyThroughAction 10 knows) taps pass through.
        if (tapCount >= 2) phase = 3
    }

    companion object {
        val flameFrames = (1..4).map { "$it" }.toTypedArray()
        val litSlots = arrayOf("Smoke1", "Smoke2", "Smoke3", "Smoke4", "fire_1", "glow", "glow2")
        val candleSlots = arrayOf("fire_1", "glow", "glow2", "candle")
    }
}

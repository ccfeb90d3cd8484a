/*
 * Sets up an interactive skeleton actor with fixed assets, depth and scale, hidden until placed,
 * and keeps it on a loop of random waits. Each uncancelled script finish calls scheduleDelay,
 * which runs a WaitScript on the renderer ticker with delayListener subscribed to its events.
 */
package unnamed

import yo.lib.mp.gl.landscape.arena.BowlObject

class LohnessActor(arena: VillageArena) : BowlObject(arena) {
    val delayListener: EventRouter = EventRouter(this, 24)

    init {
        isInteractive = true
        initialAnimation = "down_1"
        name = "lohness"
        assetDir = "lohness"
        assetName = "lohness"
        skeletonFiles = arrayOf("lohness.skel")
        setDepth(2)
        scale = 0.78124994f
        hideUntilPlaced()
    }

    override fun doScriptFinish(ff: Script) {
        if (ff.cancelled) {
            return
        }
        scheduleDelay()
    }

    override fun refreshSlots() {
        super.refreshSlots()
        HEAD_SLOTS.forEach {
            // Head slots are opaque at night and fully transparent by day, matching the night skin
            // chosen below.
            skeleton.setSlotAlpha(it, if (isNight()) 1f else 0f)
        }
        setSkin(if (isNight()) "night" else null)
        setAlphaSlots(HEAD_SLOTS)
    }

    fun scheduleDelay() {
        if (isDisposed) return
        // The delay comes from TIME_RANGE, between 0 and 14,400,000 ms; dividing by 1.0f keeps the
        // value, and toLong truncates it.
        val delay = GameGlobals.nextInRange(GameGlobals.random, TIME_RANGE)
        val debug = DebugFlags.enabled
        val sequencer = WaitScript((delay / 1.0f).toLong())
        sequencer.setTicker(landscape.renderer.ticker)
        sequencer.onEvent.add(delayListener)
        runScript(sequencer)
    }

    companion object {
        val TIME_RANGE = TimeRange(0L, 14400000L) // from 0 sec to 4 hours

        val HEAD_SLOTS = arrayOf("head2", "head3")
    }
}

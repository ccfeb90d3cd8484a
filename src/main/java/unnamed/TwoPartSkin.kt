package unnamed

/**
 * A light of a house (HouseActor) made of two slots of its skeleton: the window ([partName]) and
 * the light in it ([lightName]). The light part shows while the light is on, at the alpha of its
 * group's schedule brightness, and is hidden while it is off. The group's schedule switches the
 * light; a tap on the window switches it the other way until the schedule next switches.
 * [group] is set before the light is used.
 */
open class TwoPartSkin(val partName: String, val lightName: String) {
    var group: LightGroup? = null

    /** Added to the group schedule's onChange while the house is attached. */
    val listener: (Any?) -> Unit = { onScheduleChange() }

    /** Set by a tap: the light shows the other way than the schedule says. */
    private var toggled = false
    private var scheduleOn = false

    fun requireGroup(): LightGroup = group ?: throw IllegalStateException("group is not set for $partName")

    protected val spineObject get() = requireGroup().actor.spineObject

    /** On as the schedule says, or the other way after a tap. */
    val isOn: Boolean
        get() = requireGroup().schedule.isOn != toggled

    private fun onScheduleChange() {
        val on = requireGroup().schedule.isOn
        if (on != scheduleOn) {
            scheduleOn = on
            toggled = false
        }
        update()
    }

    /** Puts the parts' attachments back after the skeleton's skin has changed. */
    open fun applySkin() {
        scheduleOn = requireGroup().schedule.isOn
        spineObject.setAttachment(partName, partName)
        spineObject.setAttachment(lightName, lightName)
    }

    /** Shows the light part as bright as the schedule says while on, hides it while off. */
    open fun update() {
        val alpha = if (isOn) requireGroup().schedule.getLevel() else 0f
        spineObject.setSlotAlpha(lightName, alpha)
    }

    /** Whether the point (in stage coordinates) is on the window. */
    fun hitTest(point: Vector2): Boolean {
        val spine = spineObject
        val local = spine.globalToLocal(point)
        return spine.getSlotBounds(partName).contains(local.values[0], local.values[1])
    }

    /** A tap on the window switches the light; true when the tap was on it. */
    fun handleTap(event: StageMotionEvent): Boolean {
        if (!hitTest(Vector2(event.x, event.y))) return false
        toggled = !toggled
        update()
        return true
    }
}

package unnamed

/**
 * A lit door of a house (HouseActor): one slot of its skeleton ([partName], e.g. "door_back")
 * that shows in its own colours, not darkened with the house, while its group's light is on, and
 * goes dark with the house while it is off. Tapped and switched like a window ([TwoPartSkin]).
 */
class DoorSkin(name: String) : TwoPartSkin(name, name) {

    override fun applySkin() {
        spineObject.setAttachment(partName, partName)
        update()
    }

    override fun update() {
        if (isOn) {
            val b = requireGroup().schedule.getLevel()
            // Colour multipliers then offsets: full colour, lifted by the light's brightness.
            spineObject.setSlotColorTransform(partName, floatArrayOf(1f, 1f, 1f, 1f, b, b, b, 1f))
        } else {
            spineObject.setSlotColorTransform(partName, null)
        }
    }
}

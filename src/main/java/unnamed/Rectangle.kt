package unnamed

/** An axis-aligned rectangle: top-left corner (x, y) and size, y growing downwards. */
open class Rectangle(var x: Float, var y: Float, var width: Float, var height: Float) {
    constructor() : this(0f, 0f, 0f, 0f)

    /** Dispatched with this rectangle after [assign] changed it. */
    @JvmField
    val changes = EventDispatcher()

    /** Set when the frame must be laid out again (FlagSetter). */
    @JvmField
    var dirty = false

    val left: Float get() = x
    val top: Float get() = y
    val right: Float get() = x + width
    val bottom: Float get() = y + height

    /** Whether the point lies inside, the left and top edges included, the right and bottom not. */
    fun contains(px: Float, py: Float): Boolean = px >= x && px < x + width && py >= y && py < y + height

    /** A new rectangle with every value multiplied by [scale]. */
    fun scaledBy(scale: Float): Rectangle = Rectangle(x * scale, y * scale, width * scale, height * scale)

    /** A new rectangle with every value divided by [fromScale], undoing an earlier [scaledBy]. */
    fun copy(fromScale: Float): Rectangle = Rectangle(x / fromScale, y / fromScale, width / fromScale, height / fromScale)

    fun set(other: Rectangle) = assign(other)

    /** Takes the position and size of [other]. */
    fun assign(other: Rectangle) {
        val same = x == other.x && y == other.y && width == other.width && height == other.height
        x = other.x
        y = other.y
        width = other.width
        height = other.height
        if (!same) {
            changes.dispatch(this)
        }
    }

    override fun toString(): String = "Rectangle(x=$x, y=$y, width=$width, height=$height)"

    companion object
}

package unnamed;

/** Compose's TextUnit pack: the unit type with the value's float bits in the low 32 bits. */
public final class Packing {
    private Packing() {
    }

    public static long pack(long unitType, float value) {
        return unitType | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}

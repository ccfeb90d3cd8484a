package unnamed;

/** The single "no value" result that functions return when they have nothing to give back. */
public final class UnitValue {

    public static final UnitValue INSTANCE = new UnitValue();

    /** The same object as {@link #INSTANCE}. */
    public static final UnitValue VALUE = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

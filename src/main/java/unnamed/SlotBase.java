package unnamed;

/** Base of SlotSingleton: keeps the version number it was built with. */
public abstract class SlotBase {
    public final int version;

    public SlotBase(int version) {
        this.version = version;
    }
}

package unnamed;

/** Decides whether hardware bitmaps may be used. */
public interface AllowSettings {
    boolean allowsHardware(SizeParam size);

    boolean canAllocateHardware();
}

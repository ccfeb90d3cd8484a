package unnamed;

/** Allows hardware bitmaps only from the given minimal size (in pixels per side) up. */
public final class SyncDecoder implements AllowSettings {
    public final int minSize;

    public SyncDecoder(int minSize) {
        this.minSize = minSize;
    }

    @Override
    public boolean allowsHardware(SizeParam size) {
        return (!(size.width instanceof SizeDimension.Pixels) || ((SizeDimension.Pixels) size.width).px >= minSize)
                && (!(size.height instanceof SizeDimension.Pixels) || ((SizeDimension.Pixels) size.height).px >= minSize);
    }

    @Override
    public boolean canAllocateHardware() {
        return true;
    }
}

/*
 * Answers both hardware-bitmap questions with the one flag set at construction; the size passed to
 * allowsHardware does not change the answer.
 */
package unnamed;

/** Allows hardware bitmaps always, or never. */
public final class AsyncDecoder implements AllowSettings {
    public final boolean allowHardware;

    public AsyncDecoder(boolean allowHardware) {
        this.allowHardware = allowHardware;
    }

    @Override
    public boolean allowsHardware(SizeParam size) {
        return allowHardware;
    }

    @Override
    public boolean canAllocateHardware() {
        return allowHardware;
    }
}

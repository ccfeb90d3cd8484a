package unnamed;

/** Whether a photo landscape's depth mask is split in layers for the parallax (off). */
public final class MaskSplitFlags {
    public static boolean enabled;

    private MaskSplitFlags() {
    }
}

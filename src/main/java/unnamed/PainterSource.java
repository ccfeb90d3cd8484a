package unnamed;

/** Something that draws into a bounded area (Compose's Painter): its intrinsic size, a packed Size (unspecified: 0x7FC000007FC00000). */
public abstract class PainterSource {
    public abstract long getIntrinsicSize_NH_jbRc();
}

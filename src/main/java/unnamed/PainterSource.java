package unnamed;

/** Something that draws into a bounded area (Compose's Painter): its intrinsic size, a packed Size (unspecified: 0x7FC000007FC00000). */
public abstract class PainterSource {
    public abstract long getIntrinsicSize_NH_jbRc();

    /** Draws into the scope at a size, alpha and color filter (Painter.draw; PainterModifier). */
    public abstract void draw_x_KDEd0(DrawingScope scope, long size, float alpha, ColorTint colorFilter);
}

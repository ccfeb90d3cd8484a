package unnamed;

/** A skin host whose padding its style sets (off phones). */
public class SpacedSkinHost extends SkinHost {
}

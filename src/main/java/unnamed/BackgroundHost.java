package unnamed;

/** A folder of the inspector: its skin is assigned by the style and placed at its next layout. */
public class BackgroundHost extends SkinHost {
}

package unnamed;

/** A panel with an icon, drawn over a skin (the landscape panels). */
public class IconHost extends SkinHost {
}

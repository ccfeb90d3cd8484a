package unnamed;

/** A box with an icon and a text over a skin (the info box, the pointed tooltip). */
public class IconBox extends SkinHost {
    public DisplayObject iconSkin;
    public FontStyle iconFont;
}

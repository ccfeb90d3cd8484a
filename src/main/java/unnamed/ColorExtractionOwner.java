package unnamed;

/** Owner of a landscape texture; extractColors asks for the wallpaper colours of its image. */
public class ColorExtractionOwner {
    public boolean extractColors;
}

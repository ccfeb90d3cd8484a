package unnamed;

/** A panel of text buttons drawn over a light skin (the landscape actions panel). */
public class TextHost extends SkinHost {
}

package unnamed;

/** A draw scope around some content: draws the content, and bitmaps over it. */
public interface ContentScope {
    void drawContent();

    void drawBitmap(PlatformBitmap bitmap, Placement placement, float alpha);
}

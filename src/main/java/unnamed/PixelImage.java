package unnamed;

/** Decoded image pixels; format 4 is RGBA, 4 bytes a pixel. */
public class PixelImage {
    public int width;
    public int height;
    public int format;
    public byte[] pixels;

    public boolean isEmpty() {
        return width == 0 || height == 0;
    }
}

package unnamed;

/** A photo's bytes, null when it has none. */
public class PhotoData {
    public byte[] bytes;
}

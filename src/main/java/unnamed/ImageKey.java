package unnamed;

/** The key of an image in a memory cache. */
public final class ImageKey {
    public final String key;

    public ImageKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageKey && key.equals(((ImageKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}

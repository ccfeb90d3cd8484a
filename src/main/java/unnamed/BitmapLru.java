package unnamed;

/** The strong bitmap LRU of a memory cache: sized in bytes, evicted entries go to the owner's weak cache. */
public final class BitmapLru extends BitmapLruCache {
    public final MultiRoleHolder owner;

    public BitmapLru(int maxSize, MultiRoleHolder owner) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return ((BitmapEntry) value).size;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        BitmapEntry entry = (BitmapEntry) oldValue;
        ((ErrorHandler) owner.primary).store((ImageKey) key, entry.bitmap, entry.extras, entry.size);
    }
}

/*
 * Resolves a handle made of an owner, a key and an index to a RenderRequest through two lookups in
 * the owner's maps, first key to ItemKey and then ItemKey to request. It also reports whether the
 * handle is enabled: index 0 always is, and any other index defers to the resource of the found
 * request.
 */
package unnamed;

public final class ElementHandle {

    public final ItemOwner owner;

    public final Object key;

    public final int index;

    public ElementHandle(ItemOwner itemOwner, Object obj, int i) {
        this.index = i;
        this.owner = itemOwner;
        this.key = obj;
    }

    private void reset() {
    }

    /**
     * Returns null when keyMap holds no ItemKey for the key, and also when itemMap has no entry
     * for that ItemKey.
     */
    public RenderRequest findItem() {
        ItemKey itemKey = (ItemKey) owner.keyMap.get(key);
        if (itemKey != null) {
            return (RenderRequest) owner.itemMap.get(itemKey);
        }
        return null;
    }

    public final boolean isEnabled() {
        // Stays true when the item or its resource cannot be found, so only a present resource can
        // disable a non-zero index.
        boolean enabled = true;

        switch (this.index) {
            case 0: {
                enabled = true;
                break;
            }
            default: {
                RenderRequest findItem = findItem();
                if (findItem != null) {
                    RenderResource resource = findItem.resource;
                    if (resource != null) {
                        enabled = resource.isEnabled();
                    }
                }
                break;
            }
        }
        return enabled;
    }
}

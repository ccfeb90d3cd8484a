/*
 * A read-only hash map backed by a persistent trie of PersistentNode objects. Each lookup hashes
 * the key (a null key hashes to 0) and passes the hash, a starting level of 0 and the key to the
 * root node. Changes go only through update, which asks the root to mutate and wraps the new node
 * and the size change in a fresh map, leaving this instance as it was. clear, put, putAll and
 * remove all throw UnsupportedOperationException. Equality, hashing, toString and the entry, key
 * and value collections are all built on view objects over this map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public class ImmutableTrieMap implements Map, KMappedMarker {
    
    /**
     * Shared empty map: an empty root and a size of 0.
     */
    public static final ImmutableTrieMap EMPTY = new ImmutableTrieMap(PersistentNode.EMPTY, 0);
    
    public final PersistentNode root;
    
    /**
     * Count of entries, kept next to the root so size() needs no walk; update keeps it in step by
     * adding the trie's reported size change.
     */
    public final int size;
    
    public ImmutableTrieMap(final PersistentNode root, final int size) {
        this.root = root;
        this.size = size;
    }
    
    /**
     * A null result from mutate means the trie did not change, so the same instance comes back.
     * Otherwise the old size is adjusted by sizeDelta: a map of 3 that gains a key (delta 1)
     * becomes a new map of 4.
     */
    public final ImmutableTrieMap update(final Object obj, final UpdateFunction zs) {
        final int i = (obj != null) ? obj.hashCode() : 0;
        final TrieUpdate gh = this.root.mutate(obj, i, 0, zs);
        if (gh == null) {
            return this;
        }
        return new ImmutableTrieMap(gh.node, this.size + gh.sizeDelta);
    }
    
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public boolean containsKey(final Object obj) {
        final int i = (obj != null) ? obj.hashCode() : 0;
        return this.root.containsKey(i, 0, obj);
    }
    
    @Override
    public boolean containsValue(final Object obj) {
        // The trie is organised by key hash, so finding a value needs a linear scan over every
        // entry.
        final Set entries = this.entrySet();
        if (entries.isEmpty()) {
            return false;
        }
        Object object = ((Iterable)entries).iterator();
        while (((Iterator)object).hasNext()) {
            if (Preconditions.areEqual(((Map.Entry)((Iterator)object).next()).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }
    
    // View mode 0 exposes the entries
    @Override
    public final Set entrySet() {
        return new MapContentView(this, 0);
    }
    
    @Override
    public final boolean equals(final Object anObject) {
        if (anObject == this) {
            return true;
        }
        if (!(anObject instanceof Map)) {
            return false;
        }
        final Map map = (Map)anObject;
        final int size = map.size();
        if (this.size != size) {
            return false;
        }
        final Iterable iterable = (Iterable)map.entrySet();
        // The sizes already match, so an empty entry set on the other map means both maps are
        // empty.
        if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
            return true;
        }
        for (final Object next : iterable) {
            if (next == null) {
                return false;
            }
            final Map.Entry entry = (Map.Entry)next;
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            final Object value2 = this.get(key);
            // get returns null both for an absent key and for a key mapped to null. A null value
            // in the other map therefore matches only if this map really holds the key: {k=null}
            // equals a map holding k=null, but not a map that lacks k.
            if (Preconditions.areEqual(value, value2) && (value2 != null || this.containsKey(key))) {
                continue;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public Object get(final Object o) {
        final int n = (o != null) ? o.hashCode() : 0;
        return this.root.get(n, 0, o);
    }
    
    @Override
    public final int hashCode() {
        // Takes the hash from the entry set, so equal maps hash alike whatever their concrete
        // class.
        return this.entrySet().hashCode();
    }
    
    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }
    
    // View mode 1 exposes the keys
    @Override
    public final Set keySet() {
        return new MapContentView(this, 1);
    }
    
    @Override
    public final Object put(final Object o, final Object o2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final void putAll(final Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final Object remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final int size() {
        return this.size;
    }
    
    @Override
    public final String toString() {
        // Entries are joined with ", " and wrapped in braces, giving output such as {a=1, b=2}.
        return CollectionUtils.joinToString(this.entrySet(), ", ", "{", "}", new EntryFormatter(this, 1), 24);
    }
    
    @Override
    public final Collection values() {
        return new MapValuesView(this);
    }
}

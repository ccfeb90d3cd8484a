package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Collection helpers: first/last, random pick, concatenation, sorting, copying and joining. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The first element; an empty collection throws NoSuchElementException. */
    public static <T> T first(Iterable<T> items) {
        Iterator<T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    /** The last element, or null when the list is empty. */
    public static <T> T lastOrNull(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A random element, drawn from {@link GameGlobals#random}; an empty collection throws. */
    public static <T> T random(Collection<T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        int index = GameGlobals.random.nextInt(items.size());
        if (items instanceof List) {
            return ((List<T>) items).get(index);
        }
        Iterator<T> it = items.iterator();
        for (int i = 0; i < index; i++) {
            it.next();
        }
        return it.next();
    }

    /** Same as {@link #random(Collection)}. */
    public static <T> T randomElement(Collection<T> items) {
        return random(items);
    }

    /** Same as {@link ArrayUtil#random(Object[])}. */
    public static <T> T randomElement(T[] items) {
        return ArrayUtil.random(items);
    }

    /** A new list: the elements of {@code items}, then {@code element}. */
    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** A new list: the elements of {@code items}, then those of {@code more}. */
    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        ArrayList<T> result = new ArrayList<>(items);
        for (T element : more) {
            result.add(element);
        }
        return result;
    }

    public static boolean contains(Iterable<?> items, Object element) {
        if (items instanceof Collection) {
            return ((Collection<?>) items).contains(element);
        }
        for (Object item : items) {
            if (element == null ? item == null : element.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /** A new insertion-ordered set of the elements. */
    public static <T> Set<T> toMutableSet(Iterable<? extends T> items) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T item : items) {
            result.add(item);
        }
        return result;
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A new list of the elements in the order of {@code comparator}; equal elements keep their order. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        result.sort(comparator);
        return result;
    }

    /**
     * Joins the elements' texts with {@code separator} between them, inside {@code prefix} and
     * {@code postfix}. Bits of {@code defaults} mark arguments to replace by their defaults: 1 the
     * separator (", "), 2 the prefix (""), 4 the postfix (""), 32 the transform (String.valueOf).
     */
    public static <T> String joinToString(Iterable<T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        if ((defaults & 1) != 0) separator = ", ";
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 32) != 0) transform = null;
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        boolean first = true;
        for (T item : items) {
            if (!first) sb.append(separator);
            first = false;
            if (transform != null) {
                sb.append(transform.invoke(item));
            } else if (item instanceof CharSequence) {
                sb.append((CharSequence) item);
            } else {
                sb.append(String.valueOf(item));
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    /** A new insertion-ordered set: the elements of {@code a}, then those of {@code b} not in it yet. */
    public static <T> LinkedHashSet<T> union(Iterable<? extends T> a, Iterable<? extends T> b) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        for (T item : a) {
            result.add(item);
        }
        for (T item : b) {
            result.add(item);
        }
        return result;
    }

    /** The value for {@code key}; a missing key throws NoSuchElementException. Note the order: key first. */
    public static <K, V> V getValue(K key, Map<K, V> map) {
        V value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** Adds every element of {@code items} to {@code target}; true when it changed. */
    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        boolean changed = false;
        for (T item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    /** Adds every element of {@code items} to {@code target}; true when it changed. */
    public static <T> boolean addAll(Collection<? super T> target, T[] items) {
        boolean changed = false;
        for (T item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    /** Removes the elements for which {@code predicate} answers true; true when any was removed. */
    public static <T> boolean removeAll(Function1<? super T, Boolean> predicate, List<T> list) {
        return list.removeIf(predicate::invoke);
    }

    /** The {@code n}-th element from the end (1 is the last), or null when the list is shorter. */
    public static <T> T getFromEnd(int n, List<T> list) {
        int index = list.size() - n;
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

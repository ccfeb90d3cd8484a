/*
 * Combines PropertyAccessor and Callback2 with lookups that take the owning object.
 */
package unnamed;

public interface PropertyDelegate extends PropertyAccessor, Callback2 {
    Object get(Object thisRef);

    Object getDelegate(Object thisRef);

    SqlQueryable getGetter();
}

/*
 * Resolves fragment class names to Class objects through a static two-level cache, keyed first by
 * class loader and then by name. Lookup failures are rethrown as fragment instantiation exceptions
 * that name the class. instantiateFragment creates a fragment from a name using the host's
 * context.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHosts;

public final class FragmentFactory
{
    /**
     * Each ClassLoader gets its own name-to-Class map, so the same name under different loaders
     * stays separate.
     */
    public static final SimpleMap FRAGMENT_CLASS_CACHE;
    public final androidx.fragment.app.FragmentManager host;
    
    public FragmentFactory(final androidx.fragment.app.FragmentManager host) {
        this.host = host;
    }
    
    public static Class loadFragmentClass(final ClassLoader classLoader, final String s) throws ClassNotFoundException {
        final SimpleMap fragment_CLASS_CACHE = FragmentFactory.FRAGMENT_CLASS_CACHE;
        SimpleMap value;
        if ((value = (SimpleMap)fragment_CLASS_CACHE.get(classLoader)) == null) {
            value = new SimpleMap(0);
            fragment_CLASS_CACHE.put(classLoader, value);
        }
        Class clazz;
        if ((clazz = (Class)value.get(s)) == null) {
            // Passing false loads the class without running its static initializer.
            clazz = Class.forName(s, false, classLoader);
            // Only successful loads are cached; a missing class throws before this put, so the
            // next call tries again.
            value.put(s, clazz);
        }
        return clazz;
    }
    
    public static Class loadFragmentClassOrThrow(final ClassLoader classLoader, final String s) {
        try {
            // Both failure kinds become Fragment.InstantiationException, with a message naming the
            // class and the original exception as the cause.
            return loadFragmentClass(classLoader, s);
        }
        catch (ClassNotFoundException ex) {
            throw new Fragment.InstantiationException(StringFormat.concat("Unable to instantiate fragment ", s, ": make sure class name exists"), ex);
        }
        catch (ClassCastException ex2) {
            throw new Fragment.InstantiationException(StringFormat.concat("Unable to instantiate fragment ", s, ": make sure class is a valid subclass of Fragment"), ex2);
        }
    }
    
    public final androidx.fragment.app.Fragment instantiateFragment(final String s) {
        return androidx.fragment.app.Fragment.instantiate(FragmentHosts.contextOf(this.host), s, null);
    }
    
    static {
        FRAGMENT_CLASS_CACHE = new SimpleMap(0);
    }
}

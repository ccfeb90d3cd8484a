package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Reference to a delegated var of a class, passed to its holder as the property being changed. */
public class PropertyRefImpl extends MutablePropertyReference1Impl {
    public PropertyRefImpl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

/*
 * Context element that exposes a ComposerImpl under the KEY marker. minusKey, plus and get defer
 * to ContextUtils, while records and isSkipping read straight from the composer.
 */
package unnamed;

import java.util.List;

public final class LocalBinderElement implements RecordBuffer, BinderContext {
    public static final Marker KEY = new Marker(22);
    public static final Marker Key = KEY;
    public final ComposerImpl composer;

    public LocalBinderElement(ComposerImpl composer) {
        this.composer = composer;
    }

    @Override
    public final ElementContext minusKey(ElementKey key) {
        return ContextUtils.minusKey(this, key);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return ContextUtils.plus(this, context);
    }

    @Override
    public final BinderContext get(ElementKey key) {
        return ContextUtils.get(this, key);
    }

    /**
     * The index argument is ignored: every call returns the composer's E() result.
     */
    @Override
    public final List records(Integer index) {
        return this.composer.E();
    }

    @Override
    public final boolean isSkipping() {
        return this.composer.C;
    }

    @Override
    public final ElementKey getKey() {
        return KEY;
    }

    /**
     * Applies the operation exactly once, to the initial value and this element.
     */
    @Override
    public final Object fold(BiHandler operation, Object initial) {
        return operation.invoke(initial, this);
    }
}

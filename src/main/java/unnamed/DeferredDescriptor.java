/*
 * Stands in for a SerialDescriptor that is built only on first use. Each query calls getOriginal,
 * which runs the factory the first time, keeps the result in original, and forwards the query to
 * that descriptor. The factory is not invoked until some query is made.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A serial descriptor made on first use by its factory (kotlinx's private defer(), LandscapeEventHandler 7). */
public final class DeferredDescriptor implements SerialDescriptor {
    public final Function0 factory;
    /**
     * Null until the first getOriginal call; after that it holds the factory's result, which every
     * later query shares.
     */
    private SerialDescriptor original;

    public DeferredDescriptor(Function0 factory) {
        this.factory = factory;
    }

    public SerialDescriptor getOriginal() {
        if (original == null) {
            // The result is cast, so a factory that returns anything other than a SerialDescriptor
            // throws ClassCastException here. A null result is not kept, so the factory runs again
            // on the next call.
            original = (SerialDescriptor) factory.invoke();
        }
        return original;
    }

    @Override
    public String getSerialName() {
        return getOriginal().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return getOriginal().getKind();
    }

    @Override
    public int getElementsCount() {
        return getOriginal().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return getOriginal().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return getOriginal().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return getOriginal().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return getOriginal().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return getOriginal().isElementOptional(index);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return getOriginal().getAnnotations();
    }

    @Override
    public boolean isNullable() {
        return getOriginal().isNullable();
    }

    @Override
    public boolean isInline() {
        return getOriginal().isInline();
    }
}

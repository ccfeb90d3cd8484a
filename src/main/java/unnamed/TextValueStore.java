/*
 * Element state holding one text value, which writeTo puts under PropertyKeys.textValue. It always
 * reports itself unlocked, writable and visible.
 */
package unnamed;

public final class TextValueStore extends ElementState implements PropertyProvider {
    public String text;

    @Override
    public final void writeTo(PropertyWriter writer) {
        // The text is written as it is, even when null.
        writer.put(PropertyKeys.textValue, text);
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }
}

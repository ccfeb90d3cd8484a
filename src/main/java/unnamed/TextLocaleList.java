package unnamed;

import java.util.Iterator;
import java.util.List;

/** The locales of a text, in order (Compose's LocaleList), each a TextLocale. */
public final class TextLocaleList implements Iterable<TextLocale> {
    public final List<TextLocale> locales;

    public TextLocaleList(List<TextLocale> locales) {
        this.locales = locales;
    }

    @Override
    public Iterator<TextLocale> iterator() {
        return locales.iterator();
    }
}

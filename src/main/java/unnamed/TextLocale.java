package unnamed;

import java.util.Locale;

/** A locale of the text copies (Compose's Locale) over the platform Locale. */
public final class TextLocale {
    public final Locale platformLocale;

    public TextLocale(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    public String toString() {
        return platformLocale.toLanguageTag();
    }
}

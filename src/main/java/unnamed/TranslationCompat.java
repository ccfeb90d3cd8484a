package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

/** View translation helpers. */
public final class TranslationCompat {
    private TranslationCompat() {
    }

    /** The translated text of a response, or null. */
    public static TranslationResponseValue getTextValue(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }
}

/*
 * Loads a raw locale text resource and stores its whole content as a string in the task's result.
 * doRun picks the English resource for an "en" tag and the general one in every other case. When
 * there is a tag and the general resource is chosen, it opens the resource through a context whose
 * configuration locale comes from the tag's language, so Android's resource qualifiers select the
 * matching variant. A missing provider ends the task through errorFinish instead. Any throwable,
 * checked or not, is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;

import rs.core.RsError;

import yo.app.R;

public final class LocaleResourceLoader extends LoaderTask {
    public final String localeTag;
    public final Brush resourceProvider;

    public LocaleResourceLoader(String localeTag, Brush resourceProvider) {
        this.localeTag = localeTag;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final void doRun() {
        try {
            Integer resId;
            Reader reader;
            InputStream stream;
            if (this.resourceProvider == null) {
                this.errorFinish(new RsError("Resoure provider missing"));
            } else {
                String tag = this.localeTag;
                // A null tag takes the general resource and skips the locale override below,
                // because that override runs only when there is a tag.
                if (tag == null) {
                    resId = R.raw.locale;
                } else if (Localization.getLanguage(tag).equals("en")) {
                    resId = R.raw.locale_en;
                } else {
                    resId = R.raw.locale;
                }

                Context context = AppContext.get();
                // Only a tag combined with the general resource gets a locale override; an "en"
                // tag opens locale_en with the app's own configuration.
                if (tag != null && resId.intValue() == R.raw.locale) {
                    String language = Localization.getLanguage(tag);
                    Locale locale;
                    // Each case first matches the hash and then checks equals, so only the exact
                    // codes he, no, chs and cht are remapped. Any other code, including one that
                    // shares a hash, goes to forLanguageTag. For example, "he" becomes the "iw"
                    // locale and "chs" becomes Locale.SIMPLIFIED_CHINESE.
                    switch(language.hashCode()) {
                        case 3325:
                            if (language.equals("he")) {
                                locale = Locale.forLanguageTag("iw");
                                break;
                            }

                            locale = Locale.forLanguageTag(language);
                            break;
                        case 3521:
                            if (language.equals("no")) {
                                locale = Locale.forLanguageTag("nb");
                                break;
                            }

                            locale = Locale.forLanguageTag(language);
                            break;
                        case 98478:
                            if (language.equals("chs")) {
                                locale = Locale.SIMPLIFIED_CHINESE;
                                break;
                            }

                            locale = Locale.forLanguageTag(language);
                            break;
                        case 98479:
                            if (language.equals("cht")) {
                                locale = Locale.TRADITIONAL_CHINESE;
                                break;
                            }

                            locale = Locale.forLanguageTag(language);
                            break;
                        default:
                            locale = Locale.forLanguageTag(language);
                    }

                    // Copies the current configuration so that only the locale differs; the app's
                    // own resources keep their configuration.
                    Configuration configuration = new Configuration(context.getResources().getConfiguration());
                    configuration.setLocale(locale);
                    stream = context.createConfigurationContext(configuration).getResources().openRawResource(resId.intValue());
                } else {
                    stream = context.getResources().openRawResource(resId.intValue());
                }

                reader = new InputStreamReader(stream);
                StringBuilder sb = new StringBuilder();
                char[] buffer = new char[8096];
                // Reads until read returns -1 and appends only readCount chars on each pass, so a
                // short final read adds no stale chars. For example, a 10000-char resource takes
                // reads of 8096 and 1904 chars.
                while (true) {
                    int readCount = reader.read(buffer);
                    if (readCount == -1) {
                        // The result is set here and doRun returns; an empty resource gives an
                        // empty string.
                        this.result = sb.toString();
                        return;
                    }
                    sb.append(buffer, 0, readCount);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including an IOException from read, leaves doRun through sneakyThrow;
            // that method always throws, so the throw keyword only matches its RuntimeException
            // return type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

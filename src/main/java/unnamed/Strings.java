package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import rs.core.MpLoggerKt;

/**
 * UI string localization: language selection, lookup with English fallback and
 * {@code {n}} argument formatting.
 */
public abstract class Strings {

    /** Notified when the language changes. */
    public static final Signal changed = new Signal(false);
    public static final EventDispatcher localeChanged = new EventDispatcher();

    /** Active language tag, e.g. "en-US". */
    public static String language = "en-US";

    /** The locale last chosen for the strings. */
    public static String locale;

    /** The language tag the strings show now (as language; applyLanguage sets both). */
    public static String currentLocale = "en-US";

    /** The two-letter language of a tag (baseLanguage). */
    public static String getLanguage(String tag) {
        return baseLanguage(tag);
    }

    public static String systemLanguage = "en-US";

    /** Loaded translation maps per language. */
    public static final HashMap<String, Map<String, String>> bundles = new HashMap<>();

    public static ForecastTrack track = new ForecastTrack(2);

    /** Base language codes that have translations. */
    public static String[] supported = new String[0];

    /** Native display names per language code. */
    public static final Map<String, String> languageNames = new LinkedHashMap<>();

    static {
        languageNames.put("en", "English");
        languageNames.put("es", "Espa\u00f1ol");
        languageNames.put("ar", "\u0627\u0644\u0639\u064e\u0631\u064e\u0628\u0650\u064a\u064e\u0651\u0629");
        languageNames.put("fa", "\u0641\u0627\u0631\u0633\u06cc");
        languageNames.put("bg", "\u0411\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438");
        languageNames.put("id", "Bahasa Indonesia");
        languageNames.put("bs", "Bosanski");
        languageNames.put("ca", "Catal\u00e0");
        languageNames.put("et", "Eesti");
        languageNames.put("eu", "Euskara");
        languageNames.put("nl", "Nederlands");
        languageNames.put("de", "Deutsch");
        languageNames.put("sk", "Sloven\u010dina");
        languageNames.put("cs", "\u010ce\u0161tina");
        languageNames.put("da", "Dansk");
        languageNames.put("fr", "Fran\u00e7ais");
        languageNames.put("pl", "Polski");
        languageNames.put("hu", "Magyar");
        languageNames.put("sv", "Svenska");
        languageNames.put("it", "Italiano");
        languageNames.put("no", "Norsk (Bokm\u00e5l)");
        languageNames.put("th", "\u0e44\u0e17\u0e22");
        languageNames.put("tr", "T\u00fcrk\u00e7e");
        languageNames.put("hr", "Hrvatski");
        languageNames.put("sr", "\u0421\u0440\u043f\u0441\u043a\u0438");
        languageNames.put("mk", "\u041c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438");
        languageNames.put("sl", "Sloven\u0161\u010dina");
        languageNames.put("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439");
        languageNames.put("uk", "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430");
        languageNames.put("ro", "Rom\u00e2n\u0103");
        languageNames.put("pt", "Portugu\u00eas");
        languageNames.put("fi", "Suomi");
        languageNames.put("sq", "Shqip");
        languageNames.put("lv", "Latvie\u0161u");
        languageNames.put("el", "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac");
        languageNames.put("ja", "\u65e5\u672c\u8a9e");
        languageNames.put("ko", "\ud55c\uad6d\uc5b4");
        languageNames.put("chs", "\u4e2d\u6587 (\u7b80\u4f53)");
        languageNames.put("cht", "\u4e2d\u6587 (\u7e41\u9ad4)");
        languageNames.put("vi", "Ti\u1ebfng Vi\u1ec7t");
        languageNames.put("be", "\u0411\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0430\u044f");
        languageNames.put("he", "\u05e2\u05d1\u05e8\u05d9\u05ea");
        languageNames.put("hy", "\u0540\u0561\u0575\u0565\u0580\u0565\u0576");
        languageNames.put("uz", "O\u02bbzbekcha");
        languageNames.put("lt", "Lietuvi\u0173");
        languageNames.put("ka", "\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8");
    }

    public static boolean rtl;

    public static boolean rtlFlag;

    /**
     * @param requested requested language tag, e.g. "ru-RU"; when empty or unsupported, the system
     *                  language is used if it is supported, else "en".
     * @param onLoaded invoked once the target bundle is loaded.
     */
    public static void setLanguage(String requested, LoadCallback onLoaded) {
        String target = requested;
        // Support is checked on the base code, so "ru-RU" passes when "ru" is listed. A fallback
        // keeps the full system tag, and bundles are keyed by that full tag.
        if (target == null || target.length() == 0 || !Arrays.asList(supported).contains(baseLanguage(target))) {
            target = Arrays.asList(supported).contains(baseLanguage(systemLanguage)) ? systemLanguage : "en";
        }

        // A bundle that is already loaded is applied at once and the callback runs on this thread.
        // Otherwise it runs after the background load finishes.
        if (bundles.containsKey(target)) {
            applyLanguage(target);
            if (onLoaded != null) {
                onLoaded.invoke();
            }
            return;
        }

        BackgroundTask future = new LanguageLoadTask(target);
        future.setOnFinishCallbackFun(new IndexedLambda(26, target, onLoaded));
        future.start();
    }

    public static final void applyLanguage(String lang) {
        // Re-applying the current language returns before dispatching, so listeners fire only on a
        // real change.
        if (lang.equals(language)) return;
        language = lang;
        currentLocale = lang;
        String base = baseLanguage(lang);
        // Only Arabic, Persian and Hebrew switch the layout to right-to-left; both flags are
        // always set together.
        rtlFlag = base.equals("ar") || base.equals("fa") || base.equals("he");
        rtl = rtlFlag;
        UiState.invalidated = true;
        changed.dispatch();
    }

    /** Builds a hyphenated tag from a locale and maps legacy and Chinese variants to the app's codes. */
    public static String normalizeLocale(String lang, String country) {
        // country must not be null; an empty country gives the bare language, e.g. ("de", "")
        // gives "de".
        String ret = !country.equals("") ? lang + "-" + country : lang;
        ret = ret.replace("_", "-");
        // Examples: ("zh", "CN") gives "chs" and ("nb", "NO") gives "no-NO". Other Chinese regions
        // are not mapped.
        if ("zh-CN".equals(ret)) ret = "chs";
        if ("zh-HK".equals(ret)) ret = "cht";
        if ("zh-TW".equals(ret)) ret = "cht";
        if ("nb-NO".equals(ret)) ret = "no-NO";
        if ("in-ID".equals(ret)) ret = "id";
        if ("iw-IL".equals(ret)) ret = "he-IL";
        return ret;
    }

    /** Two-letter prefix of a tag such as "ru-RU" or "ru_RU"; other tags are returned as they are. */
    public static final String baseLanguage(String lang) {
        // Only a separator at index 2 cuts the tag: "chs" and "fil-PH" come back unchanged. When a
        // hyphen exists, an underscore is not looked at. A null tag throws.
        if (!lang.equals("")) {
            int index = lang.indexOf("-");
            if ((index == -1 ? lang.indexOf("_") : index) == 2) {
                lang = lang.substring(0, 2);
            }
        }
        return lang;
    }

    /**
     * Reads the system language, not the language the app is set to.
     */
    public static final boolean isRussian() {
        return baseLanguage(systemLanguage).toLowerCase(Locale.ROOT).equals("ru");
    }

    public static final boolean usesCyrillic() {
        switch (baseLanguage(systemLanguage).toLowerCase(Locale.ROOT)) {
            case "ru":
            case "uk":
            case "be":
            case "uz":
            case "hy":
            case "ka":
            case "kk":
            case "az":
            case "ky":
            case "tg":
                return true;
            default:
                return false;
        }
    }

    /**
     * Localize {@code key}: current language, then English, then the key itself.
     * Empty translations fall back too.
     */
    public static final String localize(String key) {
        String value = lookup(key);
        // An empty translation counts as missing. The English fallback only works once the "en"
        // bundle is loaded.
        if (value == null || value.equals("")) {
            Map<String, String> en = bundles.get("en");
            if (en != null) {
                value = en.get(key);
            }
        }
        if (value != null && !value.equals("")) {
            return value;
        }
        return key;
    }

    /** The settings screen's title, as the paths to a setting begin ("Settings/Advanced/..."). */
    public static String settingsTitle() {
        return translate("Settings");
    }

    /** Same as {@link #localize(String)}: the translation of {@code key} in the current language. */
    public static final String translate(String key) {
        return localize(key);
    }

    public static final String lookup(String key) {
        Map<String, String> bundle = bundles.get(language);
        if (bundle != null) {
            return bundle.get(key);
        }
        return null;
    }

    /** "Done" in the current language, falling back to the translation of "Finish". */
    public static final String doneText() {
        // English returns the literal without a lookup.
        if ("en".equals(baseLanguage(language))) return "Done";
        String t = localize("Done");
        // A result equal to the key means "Done" has no translation, so "Finish" is tried. That
        // lookup may itself return "Finish".
        if (!t.equals("Done")) return t;
        return localize("Finish");
    }

    public static final String optionsText() {
        String translated = localize("Options");
        // The key coming back unchanged, whether untranslated or English, shows "Settings"
        // instead.
        return "Options".equals(translated) ? "Settings" : translated;
    }

    /** Whether the app is set to Russian. */
    public static boolean isRussianLocale() {
        return baseLanguage(language).equals("ru");
    }

    /** Whether the device's region is Russia. */
    public static boolean isRussianRegion() {
        return "RU".equals(Locale.getDefault().getCountry());
    }

    /** Whether any of the system locales is Russian, whatever language the app is set to. */
    public static boolean hasRussianLocale() {
        ArrayList<String> list = new ArrayList<>();
        String[] tags;
        // LocaleList exists only from API 24. Older versions can only report the single default
        // locale.
        if (Build.VERSION.SDK_INT < 24) {
            Locale loc = Locale.getDefault();
            tags = new String[]{normalizeLocale(loc.getLanguage(), loc.getCountry())};
        } else {
            LocaleList locales = AppContext.get().getResources().getConfiguration().getLocales();
            for (int i = 0; i < locales.size(); i++) {
                // Locale.toString gives forms such as "ru_RU"; baseLanguage accepts the
                // underscore, so no normalizing is needed.
                list.add(locales.get(i).toString());
            }
            tags = list.toArray(new String[0]);
        }
        for (String tag : tags) {
            if (baseLanguage(tag).equals("ru")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Substitute {0}, {1}, ... with {@code args} in the localized {@code key}.
     */
    public static final String format(String key, String... args) {
        String localized = localize(key);
        int len = localized.length();
        StringBuilder buff = new StringBuilder();

        boolean isKey = false;
        String keyIndex = "";

        for (int i = 0; i < len; i++) {
            // Integer.parseInt accepts any single digit character, so an index is built one digit
            // at a time. Example: "{1} of {0}" with ("a", "b") gives "b of a".
            String c = localized.substring(i, i + 1);

            int d = -1;
            try {
                d = Integer.parseInt(c);
            } catch (NumberFormatException e) {
                // not a digit
            }

            if (isKey) {
                if (d != -1) {
                    keyIndex += d;
                    continue;
                }
                // A closing brace with an out-of-range or empty index is logged and the
                // placeholder is dropped from the output.
                if ("}".equals(c)) {
                    try {
                        d = Integer.parseInt(keyIndex);
                    } catch (NumberFormatException e) {
                        // no valid index collected
                    }

                    if (d >= 0 && d + 1 <= args.length) {
                        buff.append(args[d]);
                        isKey = false;
                        keyIndex = "";
                        continue;
                    }
                    MpLoggerKt.severe("Unexpected index value, index=" + d + ", arguments.length=" + args.length
                            + ", key=" + key);
                    isKey = false;
                    keyIndex = "";
                    continue;
                }
            }

            // The opening brace is never copied; "{x" yields "x".
            if ("{".equals(c)) {
                isKey = true;
                continue;
            }
            // A digit outside braces is copied as is.
            buff.append(c);
            isKey = false;
        }

        return buff.toString();
    }

    /** Unlock text for a three-day landscape; Russian takes the form used after three. */
    public static String unlockDescription() {
        // The day count is fixed at three here.
        String text = format("Watch a short video to unlock the landscape for {0} days", String.valueOf(3));
        if (baseLanguage(language).equals("ru")) {
            // The replacement only applies to Russian; other languages use the translated text
            // unchanged.
            return text.replace("\u0434\u043d\u0435\u0439", "\u0434\u043d\u044f");
        }
        return text;
    }

    /** The app's name (its label). */
    public static String appName() {
        return AppContext.get().getString(yo.app.R.string.app_name);
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(int value, String prefix) {
        return StringFormat.concat(value, prefix);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

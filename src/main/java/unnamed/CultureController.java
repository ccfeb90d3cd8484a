package unnamed;

import java.util.Locale;

/**
 * Which culture the landscape shows (Russian or western houses and doors), taken from the
 * device language: Russian for ru, uk, be and kk, else western. onChange gets the controller
 * when the culture switches.
 */
public final class CultureController {
    /** A culture of the landscape's buildings. */
    public static final class Culture {
        public static final Culture RUSSIAN = new Culture(false);
        public static final Culture WESTERN = new Culture(true);
        public final boolean isWestern;

        public Culture(boolean isWestern) {
            this.isWestern = isWestern;
        }
    }

    public static final Culture RUSSIAN = Culture.RUSSIAN;
    public static final Culture WESTERN = Culture.WESTERN;
    public final EventDispatcher onChange = new EventDispatcher();
    public Culture current = forLanguage(Locale.getDefault().getLanguage());

    public static Culture forLanguage(String language) {
        switch (language) {
            case "ru":
            case "uk":
            case "be":
            case "kk":
                return RUSSIAN;
            default:
                return WESTERN;
        }
    }
}

/*
 * Offers one shared instance whose onboarding part writes the welcome flag into the app settings
 * as text.
 */
package yo.lib.mp.model.options;

import yo.lib.mp.model.YoModel;

/** The app's general options: the onboarding's flags (setting "onboarding.welcome_seen"). */
public final class GeneralOptions {
    public static final GeneralOptions INSTANCE = new GeneralOptions();
    public final Onboarding onboarding = new Onboarding();

    private GeneralOptions() {
    }

    public static final class Onboarding {
        public static final String KEY_WELCOME_SEEN = "onboarding.welcome_seen";

        public void setWelcomeSeen(boolean seen) {
            // String.valueOf stores "true" or "false", so whoever reads the setting must parse the
            // string back.
            YoModel.settings.setString(KEY_WELCOME_SEEN, String.valueOf(seen));
        }
    }
}

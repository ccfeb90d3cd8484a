/*
 * Only inflates tv_settings_activity as its content view; the activity holds no state or logic of
 * its own.
 */
package yo.tv.settings;

import android.os.Bundle;

import yo.app.R;

/** The TV settings screen. */
public class TvSettingsActivity extends androidx.fragment.app.FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_settings_activity);
    }
}

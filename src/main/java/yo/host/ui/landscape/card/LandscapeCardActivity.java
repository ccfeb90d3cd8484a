package yo.host.ui.landscape.card;

import android.os.Bundle;

import unnamed.BaseActivity;
import yo.app.R;

/**
 * The landscape card screen (request 16 of the organizer): it hosts LandscapeCardFragment, whose
 * arguments are the intent's extras ("item": the landscape's LandscapeViewItem as JSON).
 */
public class LandscapeCardActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landscape_organizer_activity);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            LandscapeCardFragment fragment = new LandscapeCardFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
    }
}

package yo.host.ui.landscape;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;

import unnamed.BaseActivity;
import unnamed.EventRouter;
import yo.app.R;
import yo.lib.mp.model.ui.LandscapeOrganizerResult;

/**
 * The landscape organizer screen: it hosts LandscapeOrganizerFragment (its arguments are the
 * intent's extras, "extra_landscape_id" the landscape shown now). As the fragment attaches, its
 * view model gets the activity as its onResult (EventRouter case 14); the organizer's end finishes
 * the activity, a picked landscape (code 10) answering RESULT_OK with its "landscapeId" extra.
 */
public class LandscapeOrganizerActivity extends BaseActivity {
    public static final int requestCode = 1;
    public LandscapeOrganizerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportFragmentManager().addFragmentOnAttachListener((manager, attached) -> {
            if (attached instanceof LandscapeOrganizerFragment) {
                new EventRouter(this, 14).onEvent(attached);
                // The organizer opens the landscape editor for a new photo landscape (request 9).
                LandscapeOrganizerFragment organizer = (LandscapeOrganizerFragment) attached;
                new androidx.lifecycle.ViewModelProvider(organizer).get(unnamed.LandscapeOrganizerViewModel.class).editController.onOpenEditor = intent -> {
                    organizer.startActivityForResult((Intent) intent, 9);
                    return null;
                };
            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.landscape_organizer_activity);
        fragment = (LandscapeOrganizerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = new LandscapeOrganizerFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                fragment.doBackPressed();
            }
        });
    }

    /** The organizer ended: a picked landscape (code 10) goes back with RESULT_OK, anything else cancels. */
    public void onOrganizerResult(LandscapeOrganizerResult result) {
        Intent data = new Intent();
        if (result.landscapeId != null) {
            data.putExtra("landscapeId", result.landscapeId);
        }
        setResult(result.resultCode == 10 && result.landscapeId != null ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}

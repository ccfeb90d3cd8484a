package yo.host.ui.landscape;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProvider;

import unnamed.BaseActivity;
import unnamed.SkyCutoutFragment;
import unnamed.SkyCutoutViewModel;
import yo.app.R;

/**
 * The photo landscape editor: the organizer opens it for a new photo landscape (request 9, the
 * intent's "landscapeId"), and it hosts the sky cutout page (SkyCutoutFragment), whose end answers
 * the organizer (success and the landscape's id) and finishes it.
 */
public class LandscapeEditorActivity extends BaseActivity {
    public SkyCutoutFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SkyCutoutViewModel viewModel = new ViewModelProvider(this).get(SkyCutoutViewModel.class);
        viewModel.landscapeId = getIntent().getStringExtra("landscapeId");
        setContentView(R.layout.landscape_editor_activity);
        fragment = (SkyCutoutFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = new SkyCutoutFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commitNow();
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                fragment.doBackPressed();
            }
        });
    }
}

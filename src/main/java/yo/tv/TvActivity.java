package yo.tv;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import unnamed.AppModel;
import unnamed.TvSetupFragment;
import unnamed.TvWindow;
import yo.app.R;

/**
 * The TV app's activity (the manifest's leanback launcher): first the setup with the locations to
 * show (the intent's "locationIds" extra, ids separated by '|', else the home location), then the
 * main screen with them in a TvWindow over the app model.
 */
public class TvActivity extends FragmentActivity {
    public AppModel app;
    public TvWindow window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tv_activity);
        String extra = getIntent().getStringExtra("locationIds");
        ArrayList<String> ids = new ArrayList<>();
        if (extra != null) {
            for (String id : extra.split("\\|")) {
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
        }
        app = AppModel.create(ids.isEmpty() ? "#home" : ids.get(0));
        if (ids.isEmpty()) {
            ids.add(app.model.locationId);
        }
        window = new TvWindow(app);
        // The locations' names come with their weather: each loads once.
        for (String id : ids) {
            unnamed.TaskQueue load = app.getWeather(id).load(false);
            load.onFinishSignal.add((unnamed.EventListener) event -> refreshFragment());
            load.start();
        }
        TvSetupFragment setup = new TvSetupFragment();
        setup.locationIds.addAll(ids);
        getSupportFragmentManager().beginTransaction().replace(R.id.tv_container, setup).commitNow();
    }

    void refreshFragment() {
        androidx.fragment.app.Fragment shown = getSupportFragmentManager().findFragmentById(R.id.tv_container);
        if (shown instanceof TvFragment) {
            ((TvFragment) shown).refresh();
        } else if (shown instanceof TvSetupFragment && ((TvSetupFragment) shown).listFragment != null
                && ((TvSetupFragment) shown).listFragment.recyclerView != null) {
            ((TvSetupFragment) shown).listFragment.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** The setup is done: the main screen with its locations. */
    public void showMain(ArrayList<String> ids) {
        TvMainFragment main = new TvMainFragment();
        main.locationIds.addAll(ids);
        // The setup is hidden, not removed: its list stays attached (recyclerview's detach needs a
        // newer androidx.core than the class path has).
        androidx.fragment.app.Fragment setup = getSupportFragmentManager().findFragmentById(R.id.tv_container);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (setup != null) {
            transaction.hide(setup);
        }
        transaction.add(R.id.tv_container, main).commitNow();
        main.refresh();
    }

    /** The location search over the main screen (back, or a result opened, returns to it). */
    public void showSearch() {
        androidx.fragment.app.Fragment main = getSupportFragmentManager().findFragmentById(R.id.tv_container);
        getSupportFragmentManager().beginTransaction().hide(main).add(R.id.tv_container, new TvSearchFragment())
            .addToBackStack("search").commit();
    }

    @Override
    protected void onDestroy() {
        window.dispose();
        super.onDestroy();
    }
}

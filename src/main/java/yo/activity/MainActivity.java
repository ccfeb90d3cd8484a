package yo.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.ChristmasLandscape;
import unnamed.LandscapeContext;
import unnamed.LandscapeHost;
import unnamed.PartsLandscape;
import unnamed.PlanesLayer;
import unnamed.Stage;
import unnamed.TaskQueue;
import unnamed.TownAssetsLoadTask;
import unnamed.TunnelFrontScene;
import yo.app.R;
import yo.lib.mp.model.landscape.LandscapeInfo;

/**
 * The launcher activity: hosts the app's main screen in its fragment container, and on a stage the
 * landscape that the intent's "landscapeId" extra names (as the organizer's result carries it), the
 * village when none is named.
 */
public class MainActivity extends FragmentActivity {
    public static int requestCode;
    public int fragmentContainerId = R.id.fragment_container;
    public unnamed.LocationOnboardingFragment onboardingFragment;
    public unnamed.LocationOnboardingController locationOnboardingController;
    public Stage stage;
    public LandscapeHost landscape;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        String landscapeId = getIntent().getStringExtra("landscapeId");
        if (landscapeId == null) {
            landscapeId = "com.yowindow.village";
        }
        landscape = createLandscape(landscapeId);
        stage = new Stage();
        stage.setSize(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        landscape.init(new LandscapeContext(), new LandscapeInfo(landscapeId), stage);
    }

    @Override
    protected void onDestroy() {
        landscape.dispose();
        super.onDestroy();
    }

    public static LandscapeHost createLandscape(String landscapeId) {
        if ("com.yowindow.airport".equals(landscapeId)) {
            return new PartsLandscape(new PlanesLayer());
        }
        if ("com.yowindow.town".equals(landscapeId)) {
            return new PartsLandscape(new TunnelFrontScene()) {
                @Override
                public void addLoadTasks(TaskQueue queue) {
                    // The town's actors: their sprite tree and armatures load before the landscape builds.
                    queue.add(new TownAssetsLoadTask(getContext(), 1.0f));
                }
            };
        }
        return new ChristmasLandscape();
    }
}

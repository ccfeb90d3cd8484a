package yo.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import yo.app.R;

/**
 * The launcher activity: hosts the app's main screen in its fragment container.
 */
public class MainActivity extends FragmentActivity {
    public static int requestCode;
    public int fragmentContainerId = R.id.fragment_container;
    public unnamed.LocationOnboardingFragment onboardingFragment;
    public unnamed.LocationOnboardingController locationOnboardingController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
    }
}

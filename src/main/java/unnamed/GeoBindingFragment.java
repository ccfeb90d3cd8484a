package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** The dialog that binds a landscape to a location; its arguments name the location. */
public class GeoBindingFragment extends Fragment {
    public Bundle getArgs() {
        return requireArguments();
    }
}

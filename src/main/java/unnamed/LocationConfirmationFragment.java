/*
 * Builds the yes/no view that asks the user to confirm a location taken from the hosting
 * MainActivity's location holder; when no location is available, it returns null instead of a
 * view.
 */
package unnamed;

import rs.core.MpLoggerKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import yo.activity.MainActivity;
import yo.app.R;

public final class LocationConfirmationFragment extends BaseFragment {
    public LocationConfirmationFragment() {
        title = "ConfirmationFragment";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.ip_location_confirmation_fragment, parent, false);
        FragmentActivity hostActivity = getActivity();
        Objects.requireNonNull(hostActivity);
        // The host must be a MainActivity; any other activity fails this cast with
        // ClassCastException.
        MainActivity activity = (MainActivity)hostActivity;
        final LocationHolder ipLocationInfo = activity.locationHolder;
        if (ipLocationInfo == null) {
            Errors.log("Required value was null.");
            return null;
        }
        else {
            Button rightButton = (Button) v.findViewById(R.id.right_button);
            rightButton.setActivated(true);
            rightButton.setText(Strings.localize("Yes"));
            // Both buttons share one listener class, told apart by the second argument: 0 for Yes
            // and 1 for No.
            rightButton.setOnClickListener(new ConfirmClickListener(ipLocationInfo, 0));
            Button leftButton = (Button)v.findViewById(R.id.left_button);
            leftButton.setText(Strings.localize("No"));
            leftButton.setOnClickListener(new ConfirmClickListener(ipLocationInfo, 1));
            TextView topText = (TextView)v.findViewById(R.id.top_text);
            LocationInfo info = ipLocationInfo.info;
            if (info == null) {
                MpLoggerKt.warn("ipLocationInfo is null");
                return null;
            }
            // The thread check runs before the location data is read.
            info.assertThread();
            String displayName = info.getData().displayName;
            // Shows the formatted display name, falling back to the location id when the name is
            // null.
            topText.setText(NameFormatter.format(displayName == null ? info.getId() : displayName).toText());
            ((TextView)v.findViewById(R.id.bottom_text)).setText(Strings.localize("Is this your location?"));
            return v;
        }
    }

}

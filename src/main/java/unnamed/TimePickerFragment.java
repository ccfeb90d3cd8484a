/*
 * Shows a themed TimePickerDialog preset to startTime, or to the current time when startTime is
 * null, and reports the chosen time to listener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import yo.app.R;

public class TimePickerFragment extends DialogFragment {

    public android.app.TimePickerDialog.OnTimeSetListener listener;

    public TimeValue startTime;



    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The target fragment becomes the listener only if it implements OnTimeSetListener;
        // otherwise listener keeps whatever was assigned to it directly.
        if (getTargetFragment() instanceof android.app.TimePickerDialog.OnTimeSetListener) {
            listener = (TimePickerDialog.OnTimeSetListener)getTargetFragment();
        }
    }


    @Override
    public final android.app.Dialog onCreateDialog(Bundle savedInstanceState) {
        // The clock style follows the device's 24-hour setting, read through the host activity
        // when the dialog is built.
        int hour;
        int minute;
        if(startTime==null) {
            Calendar c = Calendar.getInstance();
            hour = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
        }else {
            hour = startTime.hour;
            minute = startTime.minute;
        }
        // Create a new instance of TimePickerDialog and return it

        return new TimePickerDialog(getActivity(), R.style.TimePickerTheme,  listener, hour, minute,
                DateFormat.is24HourFormat(getActivity()));
    }
}

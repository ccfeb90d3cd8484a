/*
 * Checks, under Robolectric, two states of the paid-feature dialog shown in one activity. With
 * trialDaysLeft set, the trial box shows a days-left notice. With no trial days, the trial box is
 * hidden and the watch button reads "Try". Tapping "Try" and then "not now" closes the dialog,
 * leaves the action passed to show unrun, and hands false to the completion listener.
 */
package yo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AndroidPaidFeatureDialog;

/** The paid-feature dialog: trial days left as given; without them the feature stays locked (no video, unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PaidFeatureDialogTest {

    @Test
    public void trialDaysShowAndTheFeatureStaysLocked() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AndroidPaidFeatureDialog trial = new AndroidPaidFeatureDialog(activity, "Radar", null);
        trial.trialDaysLeft = 3;
        trial.show(null);
        View trialRoot = trial.alertDialog.findViewById(R.id.trial_box);
        assertEquals(View.VISIBLE, trialRoot.getVisibility());
        assertEquals("Days left: 3", ((TextView) trial.alertDialog.findViewById(R.id.trial_days_left_notice)).getText().toString());
        trial.alertDialog.dismiss();

        AndroidPaidFeatureDialog locked = new AndroidPaidFeatureDialog(activity, "Radar", null);
        // Single-element arrays let the lambdas record results, because Java lambdas capture only
        // effectively final locals.
        boolean[] ran = {false};
        Object[] result = {null};
        // Returns kotlin.Unit because the listener is a Kotlin function type.
        locked.completionListener = value -> { result[0] = value; return kotlin.Unit.INSTANCE; };
        locked.show(() -> { ran[0] = true; return kotlin.Unit.INSTANCE; });
        assertEquals(View.GONE, locked.alertDialog.findViewById(R.id.trial_box).getVisibility());
        TextView watch = locked.alertDialog.findViewById(R.id.watch_reward_video);
        assertEquals("Try", watch.getText().toString());
        watch.performClick();
        locked.alertDialog.findViewById(R.id.not_now).performClick();
        // Runs the main looper's pending tasks so that work posted by the two clicks finishes
        // before the assertions.
        ShadowLooper.idleMainLooper();
        assertFalse(ran[0]);
        assertFalse(locked.alertDialog.isShowing());
        assertEquals(Boolean.FALSE, result[0]);
    }
}

package yo.host.ui.landscape;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The landscape organizer screen; it answers RESULT_OK once the organizer changed something.
 */
public class LandscapeOrganizerActivity extends AppCompatActivity {
    public static final int requestCode = 1;

    public void onOrganizerChange(Object result) {
        setResult(RESULT_OK);
    }
}

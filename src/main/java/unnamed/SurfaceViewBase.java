package unnamed;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The GL surface view (the GL renderer is not rebuilt: this stand-in draws nothing): while
 * resumed it runs the frames of the stage it shows (stageHost) from the main looper; paused it
 * stops them; released it stops for good.
 */
public class SurfaceViewBase extends SurfaceView {
    public StageHost stageHost;
    public boolean paused = true;
    public boolean released;

    public SurfaceViewBase(Context context) {
        super(context);
    }

    public void onResume() {
        paused = false;
        if (stageHost != null && !released) {
            stageHost.start();
        }
    }

    public void onPause() {
        paused = true;
        if (stageHost != null) {
            stageHost.stop();
        }
    }

    public void release() {
        onPause();
        released = true;
    }
}

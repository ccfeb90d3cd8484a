package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

import androidx.core.content.ContextCompat;

import rs.core.MpLoggerKt;

/**
 * The organizer's photo landscape discovery: a prompt over the list (its camera, browse and close
 * buttons, DiscoveryClickListener) to make a landscape of a photo. settings.enabled holds in the
 * organizer's discovery mode (opened to make a photo landscape, its choices logged); camera is the
 * prompt's showing state. launch() opens the camera (15) or the gallery (16, after the storage
 * permission, request 124) through the organizer's callbacks; finish() closes the prompt.
 */
public final class YoActivity {
    public final LandscapeOrganizerViewModel viewModel;
    public final Settings settings = new Settings();
    public final Prompt camera = new Prompt();

    public YoActivity(LandscapeOrganizerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Opens the camera (code 15), its photo to a file of the app's cache, or the gallery (16). */
    public static void launch(YoActivity discovery, int code) {
        MpLoggerKt.log("YoActivity", "launch: " + code);
        LandscapeOrganizerViewModel viewModel = discovery.viewModel;
        if (code == 15) {
            Context context = Registry.getInstance().context;
            viewModel.onOpenCamera.invoke(Uri.fromFile(new File(context.getCacheDir(), "camera_photo.jpg")));
        } else if (code == 16) {
            // Opening files needs the storage permission (request 124); the gallery opens once granted.
            Context context = Registry.getInstance().context;
            if (!viewModel.permissionState.storageGranted && ContextCompat.checkSelfPermission(context,
                    "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                viewModel.permissionState.onGranted = () -> launch(discovery, 16);
                viewModel.onPermissionRequest.invoke(viewModel.newFilesRequest());
                return;
            }
            viewModel.onOpenGallery.invoke(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"));
        }
    }

    /** Closes the prompt. */
    public void finish() {
        camera.dismiss(null);
    }

    /** Whether the organizer runs in discovery mode. */
    public static final class Settings {
        public boolean enabled;
    }

    /** The prompt: shown until closed or dismissed, and while the user has made no photo landscape. */
    public final class Prompt {
        public boolean shown = true;

        public boolean isShown() {
            return shown && !UserFlags.photoLandscapeMade.get();
        }

        /** Takes the prompt off the list. */
        public void dismiss(Object reason) {
            if (shown) {
                shown = false;
                MpLoggerKt.log("YoActivity", "discovery prompt closed");
                viewModel.showItems();
            }
        }
    }
}

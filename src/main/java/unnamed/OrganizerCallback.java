/*
 * Hands one view-model callback to the fragment by the kind fixed at construction, casting arg to
 * the type that kind carries; a mismatched arg throws ClassCastException, and every path returns
 * null.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * A callback of the landscape organizer's view model into its fragment, by kind: 0 landscape
 * selected, 1 error, 2 task of the view, 4 permission request, 5 progress, 9 category update,
 * 10 storage permission denied, 11 camera (the photo's Uri), 12 gallery and 14 card (an Intent),
 * 13 url.
 */
public class OrganizerCallback implements ActionHandler {
    public final LandscapeOrganizerFragment fragment;
    public final int kind;

    public OrganizerCallback(LandscapeOrganizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        LandscapeOrganizerFragment f = fragment;
        switch (kind) {
            case 0:
                f.toolbar.invalidateMenu();
                break;
            case 1:
                f.showError((ErrorViewData) arg);
                break;
            case 2:
                // Keeps arg as the view's running task; OrganizerAction kind 1 sets it back to
                // null.
                f.viewLifecycle.currentTask = arg;
                break;
            case 4:
                f.showPermissionDialog((ErrorViewData) arg);
                break;
            case 5:
                f.showProgress((ProgressState) arg);
                break;
            case 10:
                f.showStoragePermissionDialog((Integer) arg);
                break;
            case 11:
                f.photoFileUri = (Uri) arg;
                // The Uri is stored on the fragment before the capture starts, so it is still at
                // hand when the result for request 2 comes back.
                f.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", f.photoFileUri), 2);
                break;
            case 12:
                // Request code 1 keeps the gallery's result apart from the camera's 2 and the
                // card's 16.
                f.startActivityForResult((Intent) arg, 1);
                break;
            case 13:
                f.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) arg)));
                break;
            case 14:
                f.startActivityForResult((Intent) arg, 16);
                break;
            // Every other kind, 9 included and also 3, 6, 7 and 8, ignores arg and redraws the
            // whole list.
            default:
                f.recyclerView.getAdapter().notifyDataSetChanged();
                break;
        }
        return null;
    }
}

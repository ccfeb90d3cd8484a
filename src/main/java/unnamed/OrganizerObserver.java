/*
 * Turns an observed value into one fragment update chosen by the fixed kind, casting the value to
 * the type that kind carries; every path returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;
import yo.app.R;
import yo.host.ui.landscape.LandscapeOrganizerFragment;

/** An observer of the organizer's view model and loaders, by kind; it updates the fragment. */
public final class OrganizerObserver implements Function1<Object, Object> {
    public final LandscapeOrganizerFragment fragment;
    public final int kind;

    public OrganizerObserver(LandscapeOrganizerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        LandscapeOrganizerFragment f = fragment;
        switch (kind) {
            case 0:
                f.toolbar.invalidateMenu();
                break;
            case 1:
                // A null bitmap, or an action bar view not yet made, leaves the shown image
                // unchanged.
                if (value != null && f.actionBarView != null) {
                    ((ImageView) f.actionBarView.findViewById(R.id.image)).setImageBitmap((Bitmap) value);
                }
                break;
            case 2:
                f.showError((ErrorViewData) value);
                break;
            case 3:
                f.showProgress((ProgressState) value);
                break;
            case 4:
                f.showPermissionDialog((ErrorViewData) value);
                break;
            case 5:
                f.loadingState.dispatch(value);
                break;
            // Any kind above 5 ignores the value and rebinds every list row.
            default:
                f.recyclerView.getAdapter().notifyDataSetChanged();
                break;
        }
        return null;
    }
}

/*
 * Starts the landscape organizer activity from the host fragment with a title and, when a
 * selection is set, the landscape id; then it ends the guide at once.
 */
package unnamed;

import android.content.Intent;

import yo.host.ui.landscape.LandscapeOrganizerActivity;

/** Opens the landscape organizer on a landscape (title, landscapeId when hasSelection), then closes. */
public final class LandscapePickerGuide extends BaseGuide {
    public String title;
    public String landscapeId;
    public boolean hasSelection;

    public LandscapePickerGuide(FragmentGuideHost host) {
        super(host);
    }

    @Override
    public void launch() {
        androidx.fragment.app.Fragment fragment = ((FragmentGuideHost) host).getFragment();
        Intent intent = new Intent(fragment.requireActivity(), LandscapeOrganizerActivity.class);
        intent.putExtra("title", title);
        // The id extra is sent only when hasSelection is set and landscapeId is non-null.
        if (hasSelection && landscapeId != null) {
            intent.putExtra("landscapeId", landscapeId);
        }
        fragment.startActivity(intent);
        // The guide does not wait for the organizer's result, because the activity is started with
        // startActivity, not for a result.
        finish(false);
    }
}

/*
 * Launches the intent stored on the forecast track from the landscape organizer fragment when an
 * event fires. The request code given at construction is passed along, so the activity's result is
 * delivered back to that fragment. When the track holds no intent, the event does nothing.
 */
package unnamed;

import android.content.Intent;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

public final class ActivityStarter implements EventListener {
   public final RequestCode requestCode;
   public final LandscapeOrganizerFragment fragment;
   public final ForecastTrack track;

   public ActivityStarter(LandscapeOrganizerFragment fragment, ForecastTrack track, RequestCode requestCode) {
      this.fragment = fragment;
      this.track = track;
      this.requestCode = requestCode;
   }

   @Override
   public final void onEvent(Object o) {
      AsyncResponseCall event = (AsyncResponseCall) o;
      int categoryIndex = LandscapeOrganizerFragment.DEFAULT_CATEGORY_INDEX;
      Intent intent = (Intent) this.track.intentObject;
      if (intent != null) {
         int code = this.requestCode.code;
         this.fragment.startActivityForResult(intent, code);
      }
   }
}

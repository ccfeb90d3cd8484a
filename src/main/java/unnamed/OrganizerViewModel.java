package unnamed;

import yo.lib.mp.model.ui.LandscapeOrganizerResult;

// The organizer's finish with a result code and its extras (DispatchLambda 20): as LandscapeOrganizerFragment ends code 14.
public final class OrganizerViewModel {
    private OrganizerViewModel() {
    }

    /** Closes the organizer and tells onResult; the mask is Kotlin's defaults mask (nothing defaulted here). */
    public static void finishWithResult(LandscapeOrganizerViewModel vm, int resultCode, PreferenceBag extras, int mask) {
        vm.open = false;
        LandscapeOrganizerResult result = new LandscapeOrganizerResult(resultCode);
        result.surpriseId = extras.getString("surprise_id");
        vm.onResult.invoke(result);
    }
}

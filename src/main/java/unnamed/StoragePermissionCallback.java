/*
 * Handles the result array of a storage permission request for a landscape organizer fragment,
 * with one flow for each kind. Both flows ignore an empty array and otherwise check only the first
 * entry, where 0 is Android's PERMISSION_GRANTED value.
 */
package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

public final class StoragePermissionCallback extends PermissionCallbackBase {
    public final int kind;
    public final LandscapeOrganizerFragment fragment;

    public StoragePermissionCallback(LandscapeOrganizerFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int[] result) {
        int kind = this.kind;
        LandscapeOrganizerFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                if (result.length != 0) {
                    // The request is taken from the view model before the grant check. A grant
                    // forwards the result to the request's callback. A denial shows a rationale
                    // dialog if the system allows one, and an error carrying the request
                    // otherwise.
                    PermissionRequest request = fragment.viewModel.newRequest();
                    if (result[0] == 0) {
                        request.callback.onResult(result);
                    } else if (PermissionUtils.shouldShowRationale(fragment.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                        fragment.showStoragePermissionDialog(18);
                    } else {
                        fragment.showError(request);
                    }
                }
                return;
            default:
                if (result.length != 0) {
                    PermissionState permissionState = fragment.viewModel.permissionState;
                    permissionState.getClass();
                    Permission[] permissions = new Permission[]{Permission.STORAGE};
                    PermissionCallbackBase callback = new PermissionAdapter(permissionState, 2);
                    String message = Strings.localize("A permission required to open files");
                    // The request is built with the STORAGE permission, a localized message and
                    // request code 124. A grant passes the result straight to the new adapter, and
                    // a denial shows an error carrying the request.
                    PermissionRequest request = new PermissionRequest();
                    request.permissions = permissions;
                    request.callback = callback;
                    request.message = message;
                    request.requestCode = 124;
                    if (result[0] == 0) {
                        callback.onResult(result);
                    } else {
                        fragment.showError(request);
                    }
                }
                return;
        }
    }
}

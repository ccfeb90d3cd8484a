package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import yo.host.ui.landscape.LandscapeOrganizerFragment;

/**
 * Button listener of the organizer's dialogs, by kind: 4 opens the app's system settings (request
 * code = the data, an Integer); 5 retries after an error (the data, an ErrorViewData): a permission
 * error asks for the permission again, a landscape's failed download downloads it again, any other
 * reloads the list; 6 deletes the landscapes of the DeleteRequest (the data).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final int kind;
    public final LandscapeOrganizerFragment fragment;
    public final Object data;

    public DialogClickListener(int kind, LandscapeOrganizerFragment fragment, Object data) {
        this.kind = kind;
        this.fragment = fragment;
        this.data = data;
    }

    /** A view of a feature dialog (kind 0 its button, 1 its image): a click closes the dialog. */
    public DialogClickListener(NewFeatureDialog feature, Dialog dialog, int kind) {
        this(kind, null, dialog);
        this.feature = feature;
    }

    /** The feature dialog whose button this is; its onNext runs after the button closes it. */
    public NewFeatureDialog feature;

    /** Kind 2: the forced update dialog's button (UpdateDialogHelper) opens the app's page in the store; the dialog stays. */
    public DialogClickListener(androidx.fragment.app.Fragment fragment, int kind) {
        this(kind, null, fragment);
    }

    @Override
    public void onClick(View view) {
        if (kind == 2 && data instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment host = (androidx.fragment.app.Fragment) data;
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.requireActivity().getPackageName())));
            return;
        }
        ((Dialog) data).dismiss();
        if (kind == 0 && feature != null && feature.onNext != null) {
            feature.onNext.run();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 4: {
                String packageName = fragment.requireActivity().getPackageName();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
                fragment.startActivityForResult(intent, (Integer) data);
                return;
            }
            case 5: {
                ErrorViewData error = (ErrorViewData) data;
                if (error instanceof PermissionRequest) {
                    ((PermissionRequest) error).syncTypes();
                }
                if (error.permissions.length != 0) {
                    fragment.showPermissionDialog(error);
                } else if (error.landscape != null) {
                    fragment.landscapeClickListener.invoke(error.landscape);
                } else {
                    fragment.viewModel.reload(null);
                }
                return;
            }
            case 6:
                fragment.viewModel.deleteLandscapes((DeleteRequest) data);
                return;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}

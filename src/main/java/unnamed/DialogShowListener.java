/*
 * Sets up a dialog once it is shown, with kind choosing between two behaviours and the three
 * untyped fields cast to the types that behaviour needs. Kind 0 reads them as an AlertDialog, an
 * EditText and a ViewModelProviderImpl. It wires the positive button to a confirm listener, keeps
 * the button enabled only while the text is non-empty, and opens the soft keyboard. Any other kind
 * reads them as a HostFragment, a NewLandscapesGuide and a GuideDialog. It fetches
 * NewLandscapesViewModel from the fragment in the container, subscribes the guide's listeners, and
 * updates the button and dialog from the current landscape list.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import rs.core.MpLogger;
import rs.core.MpLoggerKt;

import yo.app.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    /**
     * Selects the branch in onShow: 0 is the text-entry case, and every other value is the guide
     * case.
     */
    public final int kind;
    public final View.OnCreateContextMenuListener listener;
    public final Object first;
    public final Object second;

    public DialogShowListener(View.OnCreateContextMenuListener listener, Object first, Object second, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {

        switch (this.kind) {
            case 0: {

                final AlertDialog dialog = (AlertDialog) this.listener;
                final TextView editText = (EditText) this.first;
                final ViewModelProviderImpl viewModelProvider = (ViewModelProviderImpl) this.second;

                // -1 is DialogInterface.BUTTON_POSITIVE; the button is fetched here in onShow,
                // after the dialog is shown.
                final View button = dialog.getButton(-1);

                button.setOnClickListener(new ConfirmClickListener(editText, 0, viewModelProvider, dialog));
                editText.addTextChangedListener(new TextChangeWatcher(button, 1));
                // Sets the initial enabled state, since the watcher only reacts to later edits; an
                // empty field starts with the button disabled.
                button.setEnabled(editText.length() != 0);

                Object systemService = button.getContext().getSystemService("input_method");
                // getClass() serves as a null check, so a missing input-method service fails here
                // before the cast.
                systemService.getClass();

                InputMethodManager imm = (InputMethodManager) systemService;
                imm.showSoftInput(editText, 0);

                break;
            }
            default: {
                HostFragment fragment = (HostFragment) this.listener;
                NewLandscapesGuide guide = (NewLandscapesGuide) this.first;
                final GuideDialog finalDialog = (GuideDialog) this.second;

                MpLoggerKt.log("NewLandscapesGuide, dialog.onShow()");
                // A show callback can arrive after the host fragment is destroyed; in that case an
                // error is reported and nothing is wired.
                if (fragment.isDestroyed) {
                    LogTarget logTarget = LogTargets.main;
                    Diagnostics.reportError("dialog.onShow() called after parent Activity destroyed");
                } else {
                    androidx.fragment.app.FragmentManager fragmentManager = fragment.requireFragmentManager();
                    fragmentManager.getClass();

                    // The view model is scoped to whichever fragment sits in fragment_container,
                    // so the guide shares that fragment's instance.
                    androidx.fragment.app.Fragment parentFragment = fragmentManager.findFragmentById(R.id.fragment_container);
                    if (parentFragment == null) {
                        Errors.illegalState("Required value was null.");
                        return;
                    }

                    androidx.lifecycle.ViewModelStore viewModelStore = parentFragment.getViewModelStore();
                    androidx.lifecycle.ViewModelProvider.Factory factory = parentFragment.getDefaultViewModelProviderFactory();
                    androidx.lifecycle.viewmodel.CreationExtras extras = parentFragment.getDefaultViewModelCreationExtras();
                    ViewModelProviderImpl provider = new ViewModelProviderImpl(viewModelStore, factory, extras);

                    ClassRef modelClass = ClassRefs.classOf(NewLandscapesViewModel.class);
                    String canonicalName = modelClass.getQualifiedName();
                    if (canonicalName != null) {
                        // The key follows ViewModelProvider's default key format, so this resolves
                        // the same instance a plain get by class would.
                        NewLandscapesViewModel viewModel = (NewLandscapesViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
                        Logger2 status = viewModel.landscapes;
                        viewModel.dismissSignal.addObserver(guide.dismissListener);
                        status.addObserver(guide.cancelListener);

                        List state = (List) status.value;
                        // A null list means the data has not arrived yet, and the button is left
                        // untouched.
                        if (state != null) {
                            View button = guide.button;
                            if (button == null) {
                                Errors.illegalState("Required value was null.");
                                return;
                            }

                            button.setEnabled(true);

                            // An empty list closes the dialog at once, unless getRd() on the
                            // logger singleton is true.
                            if (state.isEmpty() && !MpLogger.INSTANCE.getRd()) {
                                finalDialog.dismiss();
                            }
                        }

                        guide.viewModel = viewModel;
                    } else {
                        Errors.illegalArgument("Local and anonymous classes can not be ViewModels");
                    }
                }
            }

        }

    }
}

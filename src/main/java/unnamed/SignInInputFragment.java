/*
 * Input panel that sends a typed comment and signs the user in first when needed. onCreate takes a
 * CommentsViewModel from the parent fragment's store and a SignInViewModel from the activity's
 * store, so both instances are shared with those owners. The other methods throw if these models
 * or the editor and send views are unset. sendMessage trims the text, hides the keyboard, and then
 * either hands the text to the view model or stores a pending task and triggers sign-in.
 * onActivityResult lets the sign-in model handle results first, and onDestroyView cancels the
 * sign-in job and detaches the observer.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

public final class SignInInputFragment extends Fragment {

    public View rootView;
    public SignInViewModel signInViewModel;
    public CommentsViewModel viewModel;
    public EditText editor;
    public View sendButton;
    /**
     * Kept in a field so that this same instance can be removed from viewModel.isLoaded in
     * onDestroyView.
     */
    public final CommentsSignInHandler messageObserver = new CommentsSignInHandler(this, 0);

    public final void sendMessage() {
        EditText editorToken = this.editor;
        if (editorToken == null) {
            Checks.throwUninitialized("editor");
            throw null;
        }
        Editable value = editorToken.getText();
        Objects.requireNonNull(value);
        String text = kotlin.text.StringsKt.trim(value).toString();
        // Whitespace-only input trims to empty, so nothing happens: the keyboard stays open and
        // nothing is sent.
        if (text.length() > 0) {
            Context context = getContext();
            Object systemService = context != null ? context.getSystemService("input_method") : null;
            // With no context, systemService is null and requireNonNull throws with this message.
            InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(systemService, "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
            EditText editorToken1 = this.editor;
            if (editorToken1 != null) {
                inputMethodManager.hideSoftInputFromWindow(editorToken1.getWindowToken(), 0);
                CommentsViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    Checks.throwUninitialized("viewModel");
                    throw null;
                }
                Objects.requireNonNull(viewModel.commentsRepository);
                // A signed-in user's trimmed text goes straight to loadDomainComments.
                if (CommentsRepository.isSignedIn()) {
                    viewModel.loadDomainComments(text);
                    return;
                }
                // Not signed in yet: remember the comment and start signing in
                viewModel.callbackHolder = new CommentSignInTask(viewModel, text, 1);
                // The CommentSignInTask in callbackHolder keeps the trimmed text. The view model's
                // items callback is then invoked, and it is skipped when unset.
                VoidCallback signInAction = viewModel.items;
                if (signInAction != null) {
                    signInAction.invoke();
                }
            } else {
                Checks.throwUninitialized("editor");
                throw null;
            }
        }
    }

    /**
     * The button is enabled only when isReady is true and the trimmed editor text is non-empty,
     * while the editor follows isReady alone. For example, isReady true with the text "  "
     * disables the button but leaves the editor editable.
     */
    public final void setSendEnabled(boolean isReady) {
        boolean z = false;
        View view = this.sendButton;
        if (view != null) {
            if (isReady) {
                EditText it = this.editor;
                if (it != null) {
                    Editable text = it.getText();
                    Objects.requireNonNull(text);
                    if (kotlin.text.StringsKt.trim(text).length() > 0) {
                        z = true;
                    }
                } else {
                    Checks.throwUninitialized("editor");
                    throw null;
                }
            }
            view.setEnabled(z);
            EditText editorToken = this.editor;
            if (editorToken != null) {
                editorToken.setEnabled(isReady);
            } else {
                Checks.throwUninitialized("editor");
                throw null;
            }
        } else {
            Checks.throwUninitialized("send");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        SignInViewModel signInModel = this.signInViewModel;
        if (signInModel != null) {
            // Passes the result to the superclass only when the sign-in model returns false.
            if (!signInModel.handleActivityResult(i, i2, intent)) {
                super.onActivityResult(i, i2, intent);
            }
        } else {
            Checks.throwUninitialized("signInViewModel");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity requireActivity = requireActivity();
        Objects.requireNonNull(requireActivity);
        Fragment requireParentFragment = requireParentFragment();
        Objects.requireNonNull(requireParentFragment);
        // Taken from the parent fragment's store, so this CommentsViewModel is the one the parent
        // and its other children see.
        ViewModelStore viewModelStore = requireParentFragment.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = requireParentFragment.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = requireParentFragment.getDefaultViewModelCreationExtras();
        Objects.requireNonNull(viewModelStore);
        Objects.requireNonNull(defaultViewModelProviderFactory);
        Objects.requireNonNull(defaultViewModelCreationExtras);
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(CommentsViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName != null) {
            // The key matches ViewModelProvider's default key for the class name, so this returns
            // the same instance that get(Class) would on this store.
            this.viewModel = (CommentsViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
            // Taken from the activity's store, so the sign-in model outlives this fragment and its
            // parent.
            ViewModelStore viewModelStore1 = requireActivity.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory1 = requireActivity.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras1 = requireActivity.getDefaultViewModelCreationExtras();
            Objects.requireNonNull(viewModelStore1);
            Objects.requireNonNull(defaultViewModelProviderFactory1);
            Objects.requireNonNull(defaultViewModelCreationExtras1);
            ViewModelProvider viewModelProvider1 = new ViewModelProvider(viewModelStore1, defaultViewModelProviderFactory1, defaultViewModelCreationExtras1);
            KClass modelClass1 = Reflection.getOrCreateKotlinClass(SignInViewModel.class);
            String canonicalName1 = modelClass1.getQualifiedName();
            if (canonicalName1 != null) {
                this.signInViewModel = (SignInViewModel) viewModelProvider1.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName1, kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass1));
                return;
            }
            // Reached only when the class has no qualified name, which is the case for local and
            // anonymous classes.
            Errors.invalidArgument("Local and anonymous classes can not be ViewModels");
            return;
        }
        Errors.invalidArgument("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public void onDestroyView() {
        SignInViewModel signInModel = this.signInViewModel;
        if (signInModel == null) {
            Checks.throwUninitialized("signInViewModel");
            throw null;
        }
        kotlinx.coroutines.Job job = signInModel.signInJob;
        if (job != null) {
            // Cancelling and clearing the job keeps a running sign-in from continuing after the
            // view is gone.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        signInModel.signInJob = null;
        CommentsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.isLoaded.removeObserver(this.messageObserver);
            super.onDestroyView();
        } else {
            Checks.throwUninitialized("viewModel");
            throw null;
        }
    }

}

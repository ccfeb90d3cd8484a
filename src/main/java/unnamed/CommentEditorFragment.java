/*
 * Shows and hides an inline comment editor in a fragment whose view binding is assigned from
 * outside. showEditor records which comment is being edited and fills the input with that
 * comment's text when editing, or clears it when adding. It then reveals the cancel button,
 * focuses the input and raises the soft keyboard. hideEditor clears the focus, hides the keyboard
 * and cancel button and resets the add button's background. Both report through onEditingChanged,
 * passing false on show and true on hide. onDestroyView drops the callbacks held on the host view
 * model and by the fragment.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import yo.app.R;

public final class CommentEditorFragment extends androidx.fragment.app.Fragment {
    /**
     * Every access that finds this null calls Preconditions.P and then throws, so it must be
     * assigned before either editor method runs.
     */
    public CommentEditorBinding binding;
    /**
     * Receives false when the editor opens and true when it closes; cleared in onDestroyView.
     */
    public BooleanCallback onEditingChanged;
    public CommentData comment;
    /**
     * Set only by showEditor; when true the input is prefilled from comment.text.
     */
    public boolean isEditing;
    public CommentsViewModel host;

    public final void hideEditor() {
        CommentEditorBinding binding = this.binding;

        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        // Focus is cleared before the keyboard is hidden, and the window token is taken from the
        // same input view.
        binding.i().clearFocus();
        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        Object systemService = binding.i().getContext().getSystemService("input_method");
        systemService.getClass();
        InputMethodManager manager = (InputMethodManager) systemService;
        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        manager.hideSoftInputFromWindow(binding.i().getWindowToken(), 0);
        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        View cancelButton = ((ViewGroup) binding.b).findViewById(R.id.cancelButton);
        cancelButton.getClass();
        cancelButton.setVisibility(View.GONE);
        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        cancelButton = ((ViewGroup) binding.b).findViewById(R.id.addCommentMessageButton);
        cancelButton.getClass();
        // The add-comment button's background is reset to fully transparent.
        cancelButton.setBackgroundColor(Color.parseColor("#00000000"));
        BooleanCallback callback = this.onEditingChanged;
        if (callback != null) {
            callback.invoke(true);
        }
    }

    public final void showEditor(CommentData commentData, String message, boolean isEditing) {
        Context context = this.requireContext();
        context.getClass();
        this.comment = commentData;
        this.isEditing = isEditing;
        // A non-empty message shows both the username label, set to that text, and the progress
        // bar. An empty message hides both and leaves the label's previous text untouched.
        boolean isEmptyMessage = message.length() == 0;
        boolean isNotEmptyMessage = false;
        if (!isEmptyMessage) {
            isNotEmptyMessage = true;
        }
        CommentEditorBinding binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        View usernameText = ((ViewGroup) binding.b).findViewById(R.id.usernameText);
        usernameText.getClass();
        EasingFunction.setVisible((TextView) usernameText, isNotEmptyMessage);

        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        View progressBarView = ((ViewGroup) binding.b).findViewById(R.id.progressBar);
        progressBarView.getClass();
        EasingFunction.setVisible(progressBarView, isNotEmptyMessage);
        if (isNotEmptyMessage) {
            binding = this.binding;
            if (binding == null) {
                Preconditions.P("binding");
                throw null;
            }
            usernameText = ((ViewGroup) binding.b).findViewById(R.id.usernameText);
            usernameText.getClass();
            ((TextView) usernameText).setText(message);
        }
        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        View cancelButton = ((ViewGroup) binding.b).findViewById(R.id.cancelButton);
        cancelButton.getClass();
        cancelButton.setVisibility(View.VISIBLE);
        // When adding, the input starts empty. When editing it holds the comment's text, and the
        // cursor is placed after its last character.
        String username = isEditing ? commentData.text.toString() : "";
        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        binding.i().setText(username);
        if (username.length() > 0) {
            binding = this.binding;
            if (binding == null) {
                Preconditions.P("binding");
                throw null;
            }
            binding.i().setSelection(username.length());
        }

        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        binding.i().requestFocus();
        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        binding.i().setHint(Strings.translate(isEditing ? "Edit" : "Add a comment"));
        Object systemService = context.getSystemService("input_method");
        systemService.getClass();
        InputMethodManager manager = (InputMethodManager) systemService;
        binding = this.binding;
        if (binding == null) {
            Preconditions.P("binding");
            throw null;
        }
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        manager.showSoftInput(binding.i(), 1);
        BooleanCallback callback = this.onEditingChanged;
        if (callback != null) {
            callback.invoke(false);
        }
    }

    @Override
    public final void onDestroyView() {
        // Both view-model callbacks are cleared before the view is destroyed; the null checks
        // cover a fragment that was never given a host.
        CommentsViewModel viewModel = this.host;
        if (viewModel != null) {
            viewModel.onError = null;
        }
        if (viewModel != null) {
            viewModel.refreshCallback = null;
        }
        this.onEditingChanged = null;
        super.onDestroyView();
    }
}

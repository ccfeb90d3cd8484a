/*
 * One callback class for the comments sign-in input fragment, and kind picks the branch. It serves
 * as both an ActionHandler and a one-argument function, and every returning path yields the unit
 * value. Kinds 0 and 3 set the send button from a Boolean, and 1 and 2 disable or re-enable
 * sending. Kind 2 also focuses the editor, shows the soft keyboard and installs an editor action
 * listener. Kind 4 routes a sign-in token to the view model, and any other kind adapts the editor
 * to a SignInState. Views are read from the fragment on each call, and a null view is reported as
 * an uninitialized property.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.YoModel;

public final class CommentsSignInHandler implements ActionHandler, kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final SignInInputFragment fragment;

    public CommentsSignInHandler(SignInInputFragment signInInputFragment, int i) {
        this.kind = i;
        this.fragment = signInInputFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object systemService;
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        SignInInputFragment signInInputFragment = this.fragment;
        switch (i) {
            case 0:
                // A null argument leaves the send button as it is.
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    signInInputFragment.setSendEnabled(bool.booleanValue());
                }
                return unit;
            case 1:
                View view = signInInputFragment.sendButton;
                if (view != null) {
                    view.setEnabled(false);
                    return unit;
                }
                // Reached only when the fragment's send view is still null, meaning its views have
                // not been bound.
                Preconditions.throwUninitialized("send");
                throw null;
            case 2:
                View view2 = signInInputFragment.sendButton;
                if (view2 != null) {
                    view2.setEnabled(true);
                    View view3 = signInInputFragment.editor;
                    if (view3 != null) {
                        view3.requestFocus();
                        Context context = signInInputFragment.getContext();
                        if (context != null) {
                            systemService = context.getSystemService("input_method");
                        } else {
                            systemService = null;
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                        EditText editText = signInInputFragment.editor;
                        if (editText != null) {
                            // The editor has just taken focus, so showSoftInput targets the view
                            // that will receive the typed text.
                            inputMethodManager.showSoftInput(editText, 0);
                            TextView textView2 = signInInputFragment.editor;
                            if (textView2 != null) {
                                // Each kind-2 call installs a fresh EditorActionListener bound to
                                // the fragment, replacing any earlier one on the editor.
                                textView2.setOnEditorActionListener(new EditorActionListener(signInInputFragment));
                                return unit;
                            }
                            Preconditions.throwUninitialized("editor");
                            throw null;
                        }
                        Preconditions.throwUninitialized("editor");
                        throw null;
                    }
                    Preconditions.throwUninitialized("editor");
                    throw null;
                }
                Preconditions.throwUninitialized("send");
                throw null;
            case 3:
                // Inverts its argument, so true disables send and false enables it. Unlike kind 0
                // it unboxes without a null check, so a null argument throws a
                // NullPointerException.
                signInInputFragment.setSendEnabled(!((Boolean) obj).booleanValue());
                return unit;
            case 4:
                String str = (String) obj;
                // A null token is ignored and the view model is not touched.
                if (str != null) {
                    CommentsViewModel commentsViewModel = signInInputFragment.viewModel;
                    if (commentsViewModel != null) {
                        MpLoggerKt.d("CommentsViewModel", "onSignInSuccess");
                        // There are three routes. When the license manager's sign-in flag is set,
                        // the token is wrapped in a CommentSignInTask and run through the
                        // main-thread controller. Otherwise it goes to signInWithIdToken2 with one
                        // of two callback tags, chosen by comparing ServerUtils.vendor with a
                        // single Vendor constant.
                        if (YoModel.INSTANCE.getLicenseManager().isVkSignIn()) {
                            int marker = MainThreadInit.marker;
                            MainThreadController.getInstance().proceed(new CommentSignInTask(commentsViewModel, str, 0));
                        } else if (ServerUtils.vendor == Vendor.HUAWEI) {
                            commentsViewModel.signInWithIdToken2(str, "huawei_callback");
                        } else {
                            commentsViewModel.signInWithIdToken2(str, "google_callback");
                        }
                    } else {
                        Preconditions.throwUninitialized("viewModel");
                        throw null;
                    }
                }
                return unit;
            default:
                // Branches on the state's ordinal. Ordinal 1 disables the editor, and ordinal 3
                // re-enables it with its text kept. Every other ordinal re-enables it, clears its
                // text and drops its focus, so a state with ordinal 0 leaves an empty, unfocused
                // editor.
                SignInState signInState = (SignInState) obj;
                int ordinal = signInState.ordinal();
                if (ordinal != 1) {
                    View view4 = signInInputFragment.editor;
                    if (ordinal != 3) {
                        if (view4 != null) {
                            view4.setEnabled(true);
                            EditText editText2 = signInInputFragment.editor;
                            if (editText2 != null) {
                                editText2.getText().clear();
                                TextView textView3 = signInInputFragment.editor;
                                if (textView3 == null) {
                                    Preconditions.throwUninitialized("editor");
                                    throw null;
                                }
                                textView3.clearFocus();
                            } else {
                                Preconditions.throwUninitialized("editor");
                                throw null;
                            }
                        } else {
                            Preconditions.throwUninitialized("editor");
                            throw null;
                        }
                    } else if (view4 != null) {
                        view4.setEnabled(true);
                    } else {
                        Preconditions.throwUninitialized("editor");
                        throw null;
                    }
                } else {
                    View view5 = signInInputFragment.editor;
                    if (view5 != null) {
                        view5.setEnabled(false);
                    } else {
                        Preconditions.throwUninitialized("editor");
                        throw null;
                    }
                }
                return unit;
        }
    }
}

package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import rs.core.MpLoggerKt;
import yo.app.R;
import yo.lib.mp.model.YoModel;

/**
 * The comments of a landscape's page (the argument "shortId"; with "hex" and "domain", the thread
 * of that comment): the list (CommentsAdapter), the comment input that signs in before it sends
 * (SignInInputFragment) and the reply and edit box (CommentEditorFragment). Both inputs are child
 * fragments without views of their own: they work on this screen's views. State lives in the
 * CommentsViewModel of this fragment's store, which the input finds the same way.
 */
public final class CommentsFragment extends Fragment {
    public CommentsViewModel viewModel;
    public CommentsAdapter adapter;
    public SignInInputFragment input;
    public CommentEditorFragment editor;
    public TextView titleText;
    public TextView statusText;
    public TextView errorText;
    public View editorView;
    /** Removes what observe added, when the view goes. */
    private final java.util.ArrayList<Runnable> viewObservers = new java.util.ArrayList<>();

    /** Opens the comments with the arguments over the activity's screen (back closes them). */
    public static CommentsFragment open(FragmentActivity activity, Bundle arguments) {
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_container, fragment, "comments")
            .addToBackStack("comments")
            .commit();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comments_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CommentsViewModel.class);
        boolean first = viewModel.getHost() == null;
        if (first) {
            PreferenceBag arguments = new PreferenceBag();
            Bundle bundle = requireArguments();
            for (String key : new String[] {"shortId", "hex", "domain"}) {
                if (bundle.getString(key) != null) {
                    arguments.putString(key, bundle.getString(key));
                }
            }
            viewModel.arguments = arguments;
        }
        CommentsHost host = new CommentsHost();
        host.activity = requireActivity();
        viewModel.setHost(host);
        titleText = view.findViewById(R.id.commentsTitle);
        statusText = view.findViewById(R.id.signInStatus);
        errorText = view.findViewById(R.id.errorText);
        editorView = view.findViewById(R.id.commentEditor);

        adapter = new CommentsAdapter();
        adapter.binding = new CommentsBinding(this, view);
        RecyclerView list = view.findViewById(R.id.commentList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);

        observe(viewModel.commentList, comments -> {
            showComments(comments);
            return Unit.INSTANCE;
        });
        observe(viewModel.getErrorMessage(), message -> {
            errorText.setText(message != null ? message : "");
            errorText.setVisibility(message != null ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
        observe(viewModel.getLoadingState(), state -> {
            if (state == ScreenState.PROGRESS) {
                titleText.setText(Strings.translate("Loading..."));
            }
            return Unit.INSTANCE;
        });
        observe(viewModel.isSignedIn(), signedIn -> {
            showSignIn();
            return Unit.INSTANCE;
        });
        // A reply link picks the comment: the editor opens to reply to it.
        viewModel.onItemSelected = (index, comment) -> {
            if (index >= 0 && comment != null) {
                editor.showEditor(comment, Strings.format("Reply to {0}", comment.getCommenter().getName()), false);
            }
            return Unit.INSTANCE;
        };
        viewModel.setOnItemChanged((index, comment) -> {
            adapter.notifyItemChanged(index);
            return Unit.INSTANCE;
        });
        // Signing in, when a comment, a reply or a vote needs it; what waited for it runs after.
        viewModel.items = () -> {
            if (YoModel.INSTANCE.getLicenseManager().isVkSignIn()) {
                signInWithVk();
            } else {
                viewModel.signInWithGoogle();
            }
            return Unit.INSTANCE;
        };
        viewModel.setNameRequest(name -> {
            viewModel.continueSignIn();
            return Unit.INSTANCE;
        });
        viewModel.setOnSignIn(() -> {
            MpLoggerKt.p("CommentsFragment", "signed in as " + selfName());
            showSignIn();
            ObjectSupplier next = viewModel.callbackHolder;
            viewModel.callbackHolder = null;
            if (next != null) {
                next.invoke();
            }
            return Unit.INSTANCE;
        });
        viewModel.setPostResultListener(success -> {
            if (success) {
                input.editor.getText().clear();
            }
            return Unit.INSTANCE;
        });
        viewModel.setReplyResultListener(success -> {
            if (success) {
                editor.hideEditor();
            }
            return Unit.INSTANCE;
        });

        input = (SignInInputFragment) getChildFragmentManager().findFragmentByTag("input");
        if (input == null) {
            input = new SignInInputFragment();
            getChildFragmentManager().beginTransaction().add(input, "input").commitNow();
        }
        editor = (CommentEditorFragment) getChildFragmentManager().findFragmentByTag("editor");
        if (editor == null) {
            editor = new CommentEditorFragment();
            getChildFragmentManager().beginTransaction().add(editor, "editor").commitNow();
        }
        input.rootView = view.findViewById(R.id.commentInput);
        input.editor = view.findViewById(R.id.messageEditText);
        input.sendButton = view.findViewById(R.id.sendButton);
        input.sendButton.setOnClickListener(v -> input.sendMessage());
        input.editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                input.setSendEnabled(Boolean.TRUE.equals(viewModel.isLoaded.getValue()));
            }
        });
        viewModel.isLoaded.addObserver(input.messageObserver);
        input.setSendEnabled(Boolean.TRUE.equals(viewModel.isLoaded.getValue()));

        editor.binding = new CommentEditorBinding(editorView);
        editor.host = viewModel;
        editor.onEditingChanged = hidden -> editorView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.cancelButton).setOnClickListener(v -> editor.hideEditor());
        view.findViewById(R.id.addCommentMessageButton).setOnClickListener(v -> sendEditor());

        view.findViewById(R.id.blockedLink).setOnClickListener(v -> openCommenters("blocked"));
        view.findViewById(R.id.bannedLink).setOnClickListener(v -> openCommenters("banned"));
        showSignIn();
        if (first) {
            viewModel.ensureSignedIn();
        } else {
            showComments(viewModel.commentList.getValue());
        }
    }

    /** Adds the observer to the view model's value for as long as this view lives. */
    private <T> void observe(ObservableValue<T> value, kotlin.jvm.functions.Function1<? super T, ?> observer) {
        value.addObserver(observer);
        viewObservers.add(() -> value.removeObserver(observer));
    }

    /** The view model outlives the view (a rotation): its observers of this view go with it. */
    @Override
    public void onDestroyView() {
        for (Runnable removal : viewObservers) {
            removal.run();
        }
        viewObservers.clear();
        super.onDestroyView();
    }

    /**
     * VK ID: the One Tap sheet signs the account in and hands its authorization code, which the
     * server exchanges for a commenter token (VkCallbackExchange); the token comes back through
     * the sign-in view model to the comment input (CommentsSignInHandler 4), which signs in with it.
     */
    public void signInWithVk() {
        SignInViewModel signIn = input.signInViewModel;
        signIn.onSignIn = token -> {
            new CommentsSignInHandler(input, 4).invoke(token);
            return Unit.INSTANCE;
        };
        String codeVerifier = java.util.UUID.randomUUID().toString();
        com.vk.id.onetap.xml.OneTapBottomSheet sheet = new com.vk.id.onetap.xml.OneTapBottomSheet();
        sheet.onAuthCode = (data, completed) -> {
            viewModel.exchangeVkCode(new ExchangeSession(codeVerifier), data, new ActionDispatcher(signIn, 4));
            return Unit.INSTANCE;
        };
        sheet.show();
    }

    /** Opens the blocked (mode "blocked") or banned ("banned") commenters over the comments; back reloads the comments. */
    public void openCommenters(String mode) {
        BlockedCommentersFragment fragment = new BlockedCommentersFragment();
        Bundle arguments = new Bundle();
        arguments.putString("mode", mode);
        fragment.setArguments(arguments);
        fragment.setOnClose(() -> {
            if (viewModel != null && getView() != null) {
                viewModel.ensureSignedIn();
            }
            return Unit.INSTANCE;
        });
        getParentFragmentManager().beginTransaction()
            .add(R.id.fragment_container, fragment, "commenters")
            .addToBackStack("commenters")
            .commit();
    }

    /** Opens the editor on the comment, with its text to edit. */
    public void editComment(CommentData comment) {
        editor.showEditor(comment, Strings.translate("Edit"), true);
    }

    /**
     * The editor's send: the edit of the comment, or the reply to it. Empty text is refused as
     * the comment input refuses it (nothing is sent). Signed out, it waits for the sign-in.
     */
    public void sendEditor() {
        String text = kotlin.text.StringsKt.trim(editor.binding.i().getText()).toString();
        CommentData comment = editor.comment;
        if (text.isEmpty() || comment == null) {
            return;
        }
        boolean editing = editor.isEditing;
        ObjectSupplier send = () -> {
            if (editing) {
                viewModel.editComment(comment, text);
            } else {
                viewModel.postReply(comment, text);
            }
            return Unit.INSTANCE;
        };
        if (CommentsRepository.isSignedIn()) {
            send.invoke();
        } else {
            viewModel.callbackHolder = send;
            viewModel.items.invoke();
        }
    }

    private void showComments(List<CommentData> comments) {
        adapter.setComments(comments, selfHex());
        if (comments != null) {
            titleText.setText(Strings.format("Comments: {0}", String.valueOf(viewModel.commentsRepository.getCommentStats().getCount())));
        }
    }

    private void showSignIn() {
        String name = selfName();
        statusText.setText(name != null ? Strings.format("Signed in as {0}", name) : Strings.translate("Not signed in"));
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.blockedLink).setVisibility(name != null ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.bannedLink).setVisibility(name != null && isModerator() ? View.VISIBLE : View.GONE);
        }
        if (adapter != null && !java.util.Objects.equals(adapter.selfHex, selfHex())) {
            adapter.setComments(viewModel.commentList.getValue(), selfHex());
        }
    }

    /** The signed-in commenter (as the sign-in stored it in the settings); null when signed out. */
    private kotlinx.serialization.json.JsonElement self() {
        String json = CommentsRepository.isSignedIn() ? YoModel.settings.getString("commenter") : null;
        return json != null ? JsonUtils.parseJsonElement(json) : null;
    }

    private String selfHex() {
        kotlinx.serialization.json.JsonElement self = self();
        return self != null ? JsonUtils.getString(self, "commenterHex") : null;
    }

    private boolean isModerator() {
        kotlinx.serialization.json.JsonElement self = self();
        return self != null && JsonUtils.getBoolean(self, "isModerator", false);
    }

    private String selfName() {
        kotlinx.serialization.json.JsonElement self = self();
        return self != null ? JsonUtils.getString(self, "name") : null;
    }
}

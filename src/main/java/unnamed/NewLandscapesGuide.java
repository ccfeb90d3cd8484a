/*
 * Guide that announces newly added landscapes, either through a welcome dialog or by going
 * straight to a landscape picker. launch chooses between them with showWelcomeDialog. prepare
 * picks the landscape to preselect from the view model and then calls openGuide, which starts a
 * LandscapePickerGuide with that choice. onFinish closes any open dialog. When the guide was not
 * cancelled, onFinish also marks the pending landscapes and showcase groups as notified and clears
 * the view model's pending pair. Once a view model and app context exist, onFinish must run on the
 * main thread, or it throws IllegalThreadStateException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rs.core.MpLoggerKt;

import yo.app.R;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.showcase.GroupModel;
import yo.lib.mp.model.landscape.showcase.LandscapeShowcaseRepository;
import yo.lib.mp.model.landscape.showcase.ShowcaseModel;

public final class NewLandscapesGuide extends BaseGuide {
    /**
     * Landscape passed to the picker as its selection. It is null when prepare finds no
     * categories.
     */
    public String selectedLandscapeId;
    /**
     * Set only by prepare; openGuide passes false to the picker when prepare never ran.
     */
    public boolean hasSelection;
    public boolean showWelcomeDialog;
    public GuideDialog dialog;
    public Button button;
    public NewLandscapeViewModel viewModel;
    public boolean finished;
    public final GuideListener dismissListener = new GuideListener(this, 1);
    public final GuideListener cancelListener = new GuideListener(this, 0);

    public NewLandscapesGuide(FragmentGuideHost le1) {
        super(le1);
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        MpLoggerKt.p("NewLandscapesGuide.doFinish(), myDialog=" + this.dialog);
        // The show listener is detached before cancel so the dialog no longer calls back into this
        // guide.
        GuideDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.setOnShowListener(null);
            alertDialog.cancel();
        }
        NewLandscapeViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        // cancelled comes from the base guide; only an uncancelled finish updates notification
        // state.
        boolean cancelled = this.cancelled;
        String message = "onGuideFinish: cancelled=";
        String tag = "NewLandscapeViewModel";
        Diagnostics.logFlag(message, tag, cancelled);
        AppContext instance = AppContext.instance;
        if (instance == null) {
            ContextLogger.error("RsSystemContext is not initialized. Call RsSystemContext.initialize(Context) in main Activity.onCreate()");
            return;
        }
        ThreadChecker contextImpl = (ThreadChecker) instance.threadChecker;
        if (contextImpl.isMainThread()) {
            if (!cancelled) {
                int level = NotificationSettings.level;
                // This preference is cleared before the pending check, so an uncancelled finish
                // drops it even when nothing is pending.
                AppPrefs.putBoolean("new_landscapes_notification_pending", false);
                PairAction pendingRefresh = vm.pending;
                if (pendingRefresh == null) {
                    return;
                }
                // The casts rely on pending pairing a list of LandscapeViewItem (first) with a
                // list of GroupModel (second).
                ArrayList landscapes = (ArrayList) pendingRefresh.first;
                if (!(landscapes).isEmpty()) {
                    long startTime = System.currentTimeMillis();
                    int count = (landscapes).size();
                    for (int i = 0; i < count; i++) {
                        String landscapeId = ((LandscapeViewItem) landscapes.get(i)).landscapeId;
                        LandscapeInfo info = LandscapeInfoCollection.getOrNull(landscapeId);
                        // Ids missing from the collection are skipped. Every found landscape is
                        // flagged notified and applied on its own.
                        if (info == null) {
                            continue;
                        }
                        info.setNotified(true);
                        info.apply();
                    }
                    MpLoggerKt.p(tag, "updateLandscapeInfos: items " + landscapes.size() + " in " + (System.currentTimeMillis() - startTime) + " ms");
                }
                ArrayList groups = (ArrayList) pendingRefresh.second;
                if (!(groups).isEmpty()) {
                    long startTime = System.currentTimeMillis();
                    YoModel model = YoModel.INSTANCE;
                    LandscapeShowcaseRepository repo = model.getShowcaseRepo();
                    ShowcaseModel originalModel = repo.getShowcaseModel();
                    int count = (groups).size();
                    // For each pending group, a linear search finds the showcase group with the
                    // same id. index ends at the match or at -1. Example: with showcase group ids
                    // 5 and 9, a pending id of 9 stops at index 1, and an id of 4 gives -1 and is
                    // skipped.
                    for (int i = 0; i < count; i++) {
                        GroupModel group = (GroupModel) groups.get(i);
                        boolean found = false;
                        int index = 0;
                        Iterator iterator = originalModel.getGroups().iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            Object nextGroup = iterator.next();
                            if (((GroupModel) nextGroup).getGroupId() == group.getGroupId()) {
                                found = true;
                            }
                            if (found) {
                                break;
                            }
                            index += 1;
                        }
                        if (index == -1) {
                            continue;
                        }
                        // The flag is set on the pending group's own local model; the search only
                        // confirms that the id still exists in the showcase.
                        group.getLocalModel().isNotified = true;
                    }
                    MpLoggerKt.p(tag, "updateGroups: items " + groups.size() + " in " + (System.currentTimeMillis() - startTime) + " ms");
                    // A single asynchronous write after the loop persists all changed group flags.
                    repo.writeAsync();
                }
                // Clearing pending stops a later finish from marking the same items again.
                vm.pending = null;
                return;
            }
            return;
        }
        throw new IllegalThreadStateException();
    }

    @Override
    public final void onStart() {
        super.onStart();
        MpLoggerKt.p("NewLandscapesGuide.doStart()");
    }

    @Override
    public final void launch() {
        MpLoggerKt.p("NewLandscapesGuide.launch(), this.instant=" + instant);
        MpLoggerKt.p(TextFormat.trimIndent("\n                log...\n                " + logText + "\n                "));
        String message;
        // Without the welcome flag, the picker opens directly and no dialog is built.
        if (!this.showWelcomeDialog) {
            this.openGuide();
            return;
        }
        MpLoggerKt.p("NewLandscapesGuide.openWelcomePhotoLandscapeCollectionsDialog()");
        AnalyticsLogger logger = AnalyticsHolder.logger;
        // The analytics event is sent only when a logger has been set.
        if (logger != null) {
            logger.logEvent2("new_landscapes_open_intern_notif", null);
        }
        String title = Strings.translate("New landscapes added");
        FragmentGuideHost host = (FragmentGuideHost) this.host;
        androidx.fragment.app.Fragment parentFragment = host.getFragment();
        View view = LayoutInflater.from(parentFragment.requireActivity()).inflate(R.layout.new_landscapes_dialog_layout, null);
        DialogBuilder builder = new DialogBuilder(parentFragment.requireActivity());
        builder.setView(view);
        builder.setTitle(title);
        builder.setCancelable(true);
        GuideDialog tmp = builder.create();
        Button button = (Button) view.findViewById(R.id.button);
        // The Try button starts disabled. Its click handler gets both the guide and the dialog,
        // and the button is kept in this.button.
        button.setEnabled(false);
        button.setText(Strings.translate("Try"));
        button.setOnClickListener(new ClickHandler(14, this, tmp));
        this.button = button;
        androidx.fragment.app.FragmentManager fm = parentFragment.getFragmentManager();
        // With no FragmentManager the dialog is never stored or shown. Non-debug builds report the
        // problem, and debug builds fail through Logger2.
        if (fm == null) {
            if (!DebugFlags.debug) {
                Diagnostics sink = Diagnostics.instance;
                message = "FragmentManager null in NewLandscapesGuide";
                Errors.report(message);
                return;
            }
            message = "FragmentManager null in NewLandscapesGuide";
            Logger2.fail(message);
            return;
        }
        // Listeners are attached before the dialog is stored and shown, so onFinish can find the
        // dialog and cancel it.
        tmp.setOnDismissListener(new DismissHandler(4, this, fm));
        tmp.setOnCancelListener(new CancelHandler(this, 8));
        tmp.setOnShowListener(new DialogShowListener(parentFragment, this, tmp, 1));
        this.dialog = tmp;
        tmp.show();
    }

    /**
     * Picks the first landscape of the first category, or of the second category when the first
     * has id "newww" and more categories follow. Examples: categories [newww, X] pick X's first
     * item, while [newww] alone picks newww's own first item. An empty or null category list gives
     * a null id.
     */
    public final void prepare() {
        NewLandscapeViewModel vm = this.viewModel;
        if (vm == null) {
            Logger2.fail("Required value was null.");
            return;
        }
        List categories = (List) vm.categories.value;
        String id;
        if (categories == null || categories.isEmpty()) {
            id = null;
        } else {
            CategoryViewItem newCategory = (CategoryViewItem) categories.get(0);
            boolean isNew = ErrorReporter.equal(newCategory.id, "newww");
            if (isNew && categories.size() != 1) {
                categories = ((CategoryViewItem) categories.get(1)).items;
            } else {
                categories = newCategory.items;
            }
            LandscapeViewItem landscape = (LandscapeViewItem) categories.get(0);
            id = landscape.landscapeId;
        }
        this.selectedLandscapeId = id;
        this.hasSelection = true;
        this.openGuide();
    }

    /**
     * Builds and starts the landscape picker from the guide's selection. When the current weather
     * location is not "#home", it first posts an action with the landscape context to the main
     * thread controller.
     */
    public final void openGuide() {
        FragmentGuideHost host = (FragmentGuideHost) this.host;
        androidx.fragment.app.Fragment parentFragment = host.getFragment();
        LandscapeContext landscapeContext = FragmentGuideHost.landscapeContext(parentFragment);
        WeatherStore weatherStore = WeatherStore.instance;
        WeatherLocationManager weatherManager = (WeatherLocationManager) WeatherStore.current().manager;
        WeatherLocationManager.checkState();
        String locationId = weatherManager.locationId;
        boolean shouldOpenForecast = ErrorReporter.equal(locationId, "#home");
        if (!shouldOpenForecast) {
            ThreadController threadController = landscapeContext.getThreadController();
            PairAction action = new PairAction(22, this, landscapeContext);
            MainThreadController updateScope = (MainThreadController) threadController;
            updateScope.post(action);
        }
        LandscapePickerGuide uiController = new LandscapePickerGuide(host);
        uiController.title = Strings.translate("New landscapes added");
        uiController.landscapeId = this.selectedLandscapeId;
        uiController.hasSelection = this.hasSelection;
        // The dispatcher, bound to the weather manager, is added with addOnce, so it runs for only
        // one closing of the picker.
        TaskDispatcher dispatcher = new TaskDispatcher(weatherManager, 12);
        EventDispatcher callback = uiController.onClosed;
        callback.getClass();
        callback.addOnce(dispatcher);
        // The picker starts in instant mode.
        uiController.instant = true;
        uiController.start();
    }
}

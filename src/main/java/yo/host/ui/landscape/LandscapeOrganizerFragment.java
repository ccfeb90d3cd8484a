/*
 * Runs the landscape organizer screen: a vertical RecyclerView fed by a composite adapter holding
 * a header adapter followed by a landscape list adapter, a toolbar installed as the activity's
 * action bar, and a LandscapeOrganizerViewModel fetched from the ViewModel provider. The view
 * model reports back through the callback and observer objects that doCreateView creates, each
 * with a numeric selector, and the fragment answers by showing dialogs or progress, scrolling, or
 * rebuilding the options menu. onActivityResult translates camera, edit, create and landscape-card
 * results and hands them to the view model or its edit controller. Order matters: onCreate must
 * run before doCreateView, which builds the views and the view model before onViewCreated starts
 * it, and onDestroyView and doDestroy then detach observers and schedule cache disposal.
 */
package yo.host.ui.landscape;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import rs.core.MpLoggerKt;

import unnamed.ActionBarState;
import unnamed.ActionHandler;
import unnamed.ActionIcons;
import unnamed.ActivityResultDelegate;
import unnamed.ActivityResultEvent;
import unnamed.ActivityThumbnailLoader;
import unnamed.AdSettings;
import unnamed.AdapterCallback;
import unnamed.AnalyticsLogger;
import unnamed.AnimationEndListener;
import unnamed.AppActionBar;
import unnamed.AppFeatures;
import unnamed.ArrayTexts;
import unnamed.BackClickListener;
import unnamed.BackgroundTask;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BuildFlags;
import unnamed.BundleConverter;
import unnamed.ButtonClickListener;
import unnamed.CallbackHolder;
import unnamed.CategoryListener;
import unnamed.CategoryStore;
import unnamed.CategoryUpdate;
import unnamed.CategoryViewItem;
import unnamed.Checks;
import unnamed.CollectionChecks;
import unnamed.CompositeAdapter;
import unnamed.CompositeAdapterConfig;
import unnamed.ContentHolder;
import unnamed.ContextColors;
import unnamed.CounterLog;
import unnamed.DebugFlags;
import unnamed.DebugFailures;
import unnamed.DelayTimer;
import unnamed.DeleteRequest;
import unnamed.Diagnostics;
import unnamed.DialogClickListener;
import unnamed.DialogHost;
import unnamed.Dimensions;
import unnamed.DismissListener;
import unnamed.DisposeAction;
import unnamed.DrawableUtils;
import unnamed.EditLandscapeController;
import unnamed.Environment;
import unnamed.Environments;
import unnamed.ErrorReporter;
import unnamed.ErrorReports;
import unnamed.ErrorViewData;
import unnamed.Errors;
import unnamed.EventCallback;
import unnamed.EventDispatcher;
import unnamed.HeaderAdapter;
import unnamed.ImageLoadTask;
import unnamed.ImportLandscapeController;
import unnamed.IndexedListener;
import unnamed.Json;
import unnamed.KotlinClasses;
import unnamed.LandscapeCreateResult;
import unnamed.LandscapeEdited;
import unnamed.LandscapeItemFactory;
import unnamed.LandscapeItemUpdate;
import unnamed.LandscapeListAdapter;
import unnamed.LandscapeOrganizerViewModel;
import unnamed.LandscapeSelection;
import unnamed.LandscapeThumbnailLoader;
import unnamed.LandscapeViewItem;
import unnamed.MainScope;
import unnamed.MapBundles;
import unnamed.MenuAction;
import unnamed.MenuActions;
import unnamed.ObservableValue;
import unnamed.OptionalIconsMenu;
import unnamed.OrganizerAction;
import unnamed.OrganizerCallback;
import unnamed.OrganizerHandler;
import unnamed.OrganizerMetrics;
import unnamed.OrganizerObserver;
import unnamed.OrganizerParams;
import unnamed.OrganizerParamsReader;
import unnamed.PendingScroll;
import unnamed.PermissionController;
import unnamed.PermissionResultCallback;
import unnamed.PermissionType;
import unnamed.PhotoPicker;
import unnamed.PreferenceBag;
import unnamed.PreviewRenderer;
import unnamed.PreviewTransform;
import unnamed.Preconditions;
import unnamed.ProgressState;
import unnamed.ResultIntents;
import unnamed.Scheduler;
import unnamed.ScopeContext;
import unnamed.ScrollListener;
import unnamed.SelectedLandscape;
import unnamed.SelectionMode;
import unnamed.SignalListener;
import unnamed.SpacingDecoration;
import unnamed.StatsLogger;
import unnamed.StoragePermissionCallback;
import unnamed.Strings;
import unnamed.TaskRunner;
import unnamed.Texts;
import unnamed.ThreadChecks;
import unnamed.ThumbnailFile;
import unnamed.ThumbnailSize;
import unnamed.TouchInterceptor;
import unnamed.UserFlags;
import unnamed.Validation;
import unnamed.ValueSignal;
import unnamed.ViewModelFactory;
import unnamed.ViewModels;
import unnamed.ViewSupport;
import unnamed.ViewSupportApi;
import unnamed.Views;
import unnamed.WindowInsetsHandler;

import yo.app.R;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.ad.RewardedVideoOwner;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.ui.LandscapeOrganizerResult;
import yo.ui.view.ProgressView;

/**
 * Most fields are assigned in onCreate, doCreateView or onViewCreated rather than in the
 * constructor, so they are still null before those lifecycle callbacks run.
 */
public class LandscapeOrganizerFragment extends BaseFragment {
    /**
     * Set to 0 in the static initializer at the bottom of the class.
     */
    public static final int DEFAULT_CATEGORY_INDEX;
    /**
     * Vertical LinearLayoutManager for recyclerView; scrollToCategory uses its
     * scrollToPositionWithOffset to place a category row.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Draws the selected landscape's preview into the action bar image as a square of screenWidth;
     * doDestroy removes every observer on its onLoaded signal.
     */
    public PreviewRenderer previewRenderer;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    /**
     * The header adapter is added first, so its items come before the landscape list items in
     * adapter positions.
     */
    public CompositeAdapter concatAdapter;
    public HeaderAdapter headerAdapter;
    public View contentSection;
    public ProgressView progressView;
    public LandscapeOrganizerViewModel viewModel;

    /** The view model under the name DispatchLambda 24 reads. */
    public LandscapeOrganizerViewModel getController() {
        return viewModel;
    }
    /**
     * Custom title view added to the toolbar in doCreateView; onCreateOptionsMenu does nothing to
     * the title while this is null.
     */
    public View actionBarView = null;
    public ContentHolder contentHolder;
    public AlertDialog progressDialog;
    /**
     * Holds the value from OrganizerMetrics.thumbnailWidth, not the display width; it sizes both
     * thumbnail loaders and feeds the pixel arithmetic in fitsInRow and the scroll methods.
     */
    public int screenWidth;
    public CategoryListener categoryListener;
    public ActivityThumbnailLoader thumbnailLoader;
    public View rootView;
    public PhotoPicker photoPicker;
    public DialogHost dialogHost;
    public Drawable galleryIcon;
    public Drawable arrowIcon;
    public TaskRunner scheduler;
    /**
     * When set, onActivityResult offers each result to this delegate first and does nothing else
     * if it reports the result handled.
     */
    public ActivityResultDelegate activityResultDelegate;
    /**
     * Set to true by scrollToItem, both when no scroll is needed and before an offset scroll.
     */
    public boolean scrollPending;
    public int scrollOffset;
    /**
     * Location the camera photo is written to; the request code 2 result imports it and clears it,
     * and it survives recreation under the "extra_photo_file_uri" key.
     */
    public Uri photoFileUri;
    public StatsLogger statsLogger;
    public PermissionController permissionController;
    /**
     * Reset to false by onResume and by onHiddenChanged when hiding; onStart skips the banner
     * refresh and onStop skips the stats flush while it is true.
     */
    public boolean paused;
    /**
     * Created in onCreate; doCreateView sets its callback and doDestroy clears it, so doCreateView
     * depends on onCreate having run first.
     */
    public CallbackHolder toolbarController;
    /**
     * Registered on the view model's selectionMode in doCreateView and removed in doDestroy.
     */
    public final IndexedListener observer = new IndexedListener(this, 15);
    public final PendingScroll pendingScroll = new PendingScroll();
    /**
     * Maps category ids to their RecyclerViews; scrollToItem looks up "native" and the id of the
     * target category here and does nothing if the view is absent.
     */
    public final HashMap categoryViews = new HashMap<>();
    /**
     * Views collected here are re-enabled and the list cleared in onResume; onDestroyView clears
     * it without re-enabling.
     */
    public final ArrayList disabledViews = new ArrayList<>();
    public final SparseArray requestCallbacks = new SparseArray<>();

    public final OrganizerHandler categoryClickListener;
    public final OrganizerHandler landscapeClickListener;
    public final OrganizerHandler settingsClickListener;

    /**
     * Signal that starts out false.
     */
    public final ValueSignal loadingState = new ValueSignal(false);

    /**
     * Dispatched with null at the start of every onActivityResult, before the result is examined.
     */
    public final ValueSignal emptyState = new ValueSignal(false);

    /**
     * onViewCreated installs its result and plain callbacks; onDestroyView detaches any current
     * ImageLoadTask's finish listeners and drops the task.
     */
    public final CallbackHolder viewLifecycle = new CallbackHolder(23);

    public LandscapeOrganizerFragment() {

        // The three click handlers are built against this instance, so each reacts through this
        // fragment.
        this.categoryClickListener = new OrganizerHandler(this);

        this.landscapeClickListener = new OrganizerHandler(this);

        this.settingsClickListener = new OrganizerHandler(this);

        // Sets the tag inherited from BaseFragment to this class's name.
        this.tag = "LandscapeOrganizerFragment";
    }

    /**
     * GridLayoutManager with predictive item animations switched off.
     */
    public static class YoGridLayoutManager extends GridLayoutManager {
        public YoGridLayoutManager(Context context, AttributeSet attrs, int spanCount, int orientation) {
            super(context, attrs, spanCount, orientation);
        }

        public YoGridLayoutManager(int spanCount, int orientation) {
            // Passes null as the context and false for reverseLayout, so items are laid out in
            // normal order.
            super(null, spanCount, orientation, false);
        }

        @Override
        public final boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    @Override
    public final boolean doBackPressed() {
        MpLoggerKt.p("LandscapeOrganizerFragment", "doBackPressed");
        LandscapeOrganizerViewModel organizer = viewModel;
        ObservableValue selectionMode = organizer.selectionMode;
        SelectionMode currentMode = (SelectionMode) selectionMode.value;
        if (currentMode != null && currentMode.active) {
            // Mutates the current SelectionMode and passes it back through setValue so observers
            // of selectionMode are told of the change.
            currentMode.active = false;
            selectionMode.setValue(currentMode);
        } else {
            // Closes with no selection and code 11, the same value onActivityResult maps a
            // cancelled result to.
            organizer.finish(null, 11);
        }
        return true;
    }

    @Override
    public final View doCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.landscape_organizer_fragment_layout, container, false);

        BaseActivity activity = (BaseActivity) this.requireActivity();

            toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
            // The navigation icon acts as back through a listener bound to the host activity.
            toolbar.setNavigationOnClickListener(new BackClickListener(activity));
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_v);

        // Custom action bar content: a translated "Landscapes" title and an image that stays
        // hidden until onCreateOptionsMenu has a landscape to preview.
        View actionBar = getLayoutInflater().inflate(R.layout.landscape_organizer_actionbar, container, false);
            actionBarView = actionBar;
            TextView titleView = actionBar.findViewById(R.id.text);
            titleView.setText(Strings.translate("Landscapes"));
            ImageView imageView = actionBar.findViewById(R.id.image);
            Views.setVisible(imageView, false);
            toolbar.addView(actionBar);

        Button emptyPlaceholder = rootView.findViewById(R.id.plus_button_on_empty_screen);
        // Tapping the plus button shown on an empty screen runs action 11 of this fragment.
        emptyPlaceholder.setOnClickListener(new ButtonClickListener(this, 11));

        permissionController = new PermissionController(this);
        // Request codes 123 and 124 get default storage callbacks; showPermissionDialog finds its
        // callback by request code, and onRequestPermissionsResult accepts results for codes that
        // have one.
        permissionController.setDefaultCallback(123, new StoragePermissionCallback(this, 0));
        permissionController.setDefaultCallback(124, new StoragePermissionCallback(this, 1));

        contentSection = rootView.findViewById(R.id.content_section);

        progressView = rootView.findViewById(R.id.progress_view);
        // Computed before the renderer and loader are built because both size their thumbnails
        // from it.
        screenWidth = OrganizerMetrics.thumbnailWidth(requireActivity());

        Context context = this.requireContext();

        PreviewRenderer renderer = new PreviewRenderer(context);
            previewRenderer = renderer;
            // Turns on caching and a PreviewTransform, then sets a square output size of
            // screenWidth by screenWidth.
            renderer.cacheEnabled = true;
            renderer.transform = new PreviewTransform();
            float rendererSize = screenWidth;
            renderer.size = new ThumbnailSize(rendererSize, rendererSize);
            OrganizerObserver rendererObserver = new OrganizerObserver(this, 1);
            // Observer selector 1 reacts when a preview finishes rendering.
            renderer.onLoaded.addObserver(rendererObserver);

        FragmentActivity hostActivity = this.requireActivity();
        ActivityThumbnailLoader loader = new ActivityThumbnailLoader(Objects.requireNonNull(hostActivity));
        thumbnailLoader = loader;
        float loaderSize = screenWidth;
        // Thumbnails are requested as squares of the same side as the preview renderer.
        loader.thumbnailSize = new ThumbnailSize(loaderSize, loaderSize);
        SignalListener loadedListener = new SignalListener(this, 0);
        EventDispatcher loadedSignal = loader.onThumbnailLoaded;
        // The loaded signal is reset before adding the listener, then the listener is added with
        // true as its second argument.
        loadedSignal.reset();
        loadedSignal.add(loadedListener, true);
        // Observer selector 5 follows the loader's loading state.
        thumbnailLoader.loading.addObserver(new OrganizerObserver(this, 5));

        recyclerView = rootView.findViewById(R.id.recycler_view);
        // With no item animator, adapter changes redraw at once without change animations.
        recyclerView.setItemAnimator(null);

        // Spacing decoration built from 92dp converted to pixels for the current display density.
        int paddingValue = Dimensions.dpToPx(this.requireActivity(), 92);
        recyclerView.addItemDecoration(new SpacingDecoration(paddingValue, 1));

        getActivity();
        // Orientation 1 is vertical and reverseLayout is false, so categories stack top to bottom.
        layoutManager = new LinearLayoutManager(getActivity(), 1, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.addOnItemTouchListener(new TouchInterceptor());
        // The scroll listener is built with this fragment and selector 0.
        recyclerView.addOnScrollListener(new ScrollListener(this, 0));

        ScopeContext mainContext = MainScope.main;
        // The view model comes from the ViewModel provider for this fragment, so it can outlive
        // this view; it is first assigned here, and methods that read viewModel need doCreateView
        // to have run.
        this.viewModel = (LandscapeOrganizerViewModel) ViewModels.provider(this, ViewModelFactory.create())
                .get(KotlinClasses.of(LandscapeOrganizerViewModel.class));

            CompositeAdapterConfig adapterConfig = new CompositeAdapterConfig(2);
            RecyclerView.Adapter[] initialAdapters = new RecyclerView.Adapter[0];
            // Starts with no adapters and adds them one at a time below, which fixes the header
            // before the landscape list.
            concatAdapter = new CompositeAdapter(adapterConfig, initialAdapters);
            recyclerView.setAdapter(concatAdapter);

            List emptyItems = Collections.EMPTY_LIST;
            headerAdapter = new HeaderAdapter(this);
            // Stable ids are turned on for both child adapters.
            headerAdapter.setHasStableIds(true);
            concatAdapter.addAdapter(headerAdapter);

            LandscapeListAdapter itemAdapter = new LandscapeListAdapter();
            // The list adapter's host is a WindowInsetsHandler bound to this fragment.
            itemAdapter.host = new WindowInsetsHandler(this);
            itemAdapter.setHasStableIds(true);
            concatAdapter.addAdapter(itemAdapter);

        // From here on, each OrganizerCallback and OrganizerObserver carries a numeric selector
        // naming the fragment reaction it runs for that view model event or signal.
        viewModel.selectionMode.addObserver(observer);
        LandscapeOrganizerViewModel llVar = viewModel;
            llVar.onLandscapeSelected = new OrganizerCallback(this, 0);
            llVar.onScrollRequest = new OrganizerAction(this, 0);
            llVar.listChanged.addObserver(new OrganizerObserver(this, 6));
            viewModel.loader.onLoad.addObserver(new OrganizerObserver(this, 7));
            viewModel.itemChanged.addObserver(new OrganizerObserver(this, 8));
            llVar = viewModel;
            llVar.onError = new OrganizerCallback(this, 1);
            llVar.onPermissionRequest = new OrganizerCallback(this, 4);
            llVar.onProgress = new OrganizerCallback(this, 5);
            llVar.onCategoryUpdate = new OrganizerCallback(this, 9);
            llVar.onStoragePermissionDenied = new OrganizerCallback(this, 10);
            llVar = viewModel;
            llVar.onOpenCamera = new OrganizerCallback(this, 11);
            llVar = viewModel;
            llVar.onOpenGallery = new OrganizerCallback(this, 12);
            llVar = viewModel;
            llVar.onOpenUrl = new OrganizerCallback(this, 13);
            llVar = viewModel;
            llVar.onOpenCard = new OrganizerCallback(this, 14);
            llVar.selectedLandscape.addObserver(new OrganizerObserver(this, 0));
            viewModel.errorEvent.addObserver(new OrganizerObserver(this, 2));
            viewModel.progressEvent.addObserver(new OrganizerObserver(this, 3));
            llVar = viewModel;
            // Item list updates go straight to the landscape list adapter through AdapterCallback
            // selector 13.
            llVar.onItemsUpdate = new AdapterCallback(itemAdapter, 13);
            llVar.dialogEvent.addObserver(new OrganizerObserver(this, 4));
            // The view model hands over a DeleteRequest, which invoke casts and shows as a
            // confirmation dialog; onEvent does nothing.
            llVar.onShowDeleteLandscapesDialog = new EventCallback() {
                @Override
                public void onEvent() {
                }

                @Override
                public void invoke(Object request) {
                    showDeleteDialog((DeleteRequest) request);
                }
            };

            // Sets the callback on the holder created in onCreate; doDestroy sets it back to null.
            toolbarController.callback = new OrganizerHandler(this);
            // The toolbar is the activity's action bar (onDestroyView lets it go) and carries this
            // fragment's options menu.
            activity.setSupportActionBar(toolbar);
            setHasOptionsMenu(true);

        // Gallery and forward-arrow icons are tinted once here with fixed colour values.
        galleryIcon = DrawableUtils.tinted(getActivity(), R.drawable.common_gallery, -1040187393);
        arrowIcon = DrawableUtils.tinted(activity, R.drawable.ic_baseline_arrow_forward_24_v, ContextColors.getColor(activity, 2131099739));

        // When rewarded video is enabled, asks the owner to load an ad ahead of time if it needs
        // one; a missing owner is skipped.
        if (AdSettings.isRewardedVideoEnabled()) {
            RewardedVideoOwner videoOwner = YoModel.ad.getRewardedVideoOwner();
            if (videoOwner != null) {
                videoOwner.loadIfRequired();
            }
        }

        return rootView;
    }

    @Override
    public final void doDestroy() {
        toolbarController.callback = null;

        PermissionController controller = permissionController;
        if (controller != null) {
            controller.dispose();
            permissionController = null;
        }

        LandscapeOrganizerViewModel organizer = this.viewModel;
        if (organizer != null) {
            organizer.selectionMode.removeObserver(observer);
            LandscapeOrganizerViewModel destroyed = this.viewModel;
            MpLoggerKt.p("LandscapeOrganizerViewModel", "onDestroyFragment");
            ThreadChecks.assertMainThread();
            destroyed.cancelDisposeTimer();
            // onHiddenChanged checks for this null and returns at once afterwards.
            this.viewModel = null;
        }

        previewRenderer.onLoaded.removeAllObservers();
    }

    public final void showError(ErrorViewData message) {
        // Error dialog with a translated message: Cancel dismisses it, and Retry passes the same
        // ErrorViewData to this fragment's dialog action 5.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        String title = Strings.translate(Strings.translate("Landscapes"));

        String msg = Strings.translate(message.message);
        builder.setMessage(msg).setCancelable(true).setTitle(title).setNegativeButton(Strings.translate("Cancel"), new DismissListener(4))
                .setPositiveButton(Strings.translate("Retry"), new DialogClickListener(5, this, message));
        builder.create().show();
    }

    public final boolean fitsInRow(int numItems) {
        // Counts how many thumbnails of width screenWidth plus the horizontal margin fit across
        // the first value DrawableUtils.screenSize returns, using integer division, and accepts
        // numItems when numItems + 1 is within that count. Example: 1080 / (300 + 30) = 3, so
        // numItems 2 fits and 3 does not.
        int width = DrawableUtils.screenSize(this.requireActivity())[0];
        float itemWidth = (float) this.screenWidth;
        int margin = this.getResources().getDimensionPixelSize(R.dimen.recycler_view_horizontal_margin);
        return numItems + 1 <= width / (Math.round(itemWidth) + margin);
    }

    public final void scrollToCategory(int index, boolean ifNeeded) {
        // Index 0 or below goes to the top of the list; any other index scrolls so that row's
        // bottom lines up with the bottom of the content section, or its top sits halfway down
        // when ifNeeded is true.
        MpLoggerKt.p("LandscapeOrganizerFragment", "scrollToCategory: " + index);
        FragmentActivity activity = this.getActivity();
        Validation.checkNotNull(activity, "Activity is null");
        // Without an activity the scroll is dropped and only an error is reported.
        if (activity == null) {
            Diagnostics errorLogger = Diagnostics.instance;
            Diagnostics.reportError("Activity is null");

        } else {
            if (index <= 0) {
                recyclerView.scrollToPosition(0);
            } else {
                // Row height defaults to screenWidth plus 50dp, used when the target row is not
                // laid out yet or has zero height.
                int newBottom = screenWidth + Dimensions.dpToPx(activity, 50);
                View categoryView = recyclerView.getLayoutManager().findViewByPosition(index);
                // A row already on screen gives its measured height plus the horizontal margin
                // dimension instead of the estimate.
                if (categoryView != null && categoryView.getHeight() > 0) {
                    newBottom = categoryView.getHeight() + this.getResources().getDimensionPixelSize(R.dimen.recycler_view_horizontal_margin);
                }

                // Example: a content section 1600px tall and a 400px row give offset 1200, so the
                // row ends at the bottom edge; with ifNeeded the offset becomes 800.
                int offset = contentSection.getHeight() - newBottom;
                if (ifNeeded) {
                    offset = contentSection.getHeight() / 2;
                }

                layoutManager.scrollToPositionWithOffset(index, offset);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        emptyState.dispatch(null);
        ActivityResultDelegate delegate = this.activityResultDelegate;
        // Everything below runs only when there is no delegate or the delegate leaves the result
        // unhandled.
        if (delegate == null || !delegate.handleResult(requestCode, resultCode, data, null)) {
            // Activity.RESULT_OK (-1) becomes 10 and RESULT_CANCELED (0) becomes 11, the codes the
            // view model works with; any other value passes through unchanged, so 13 stays 13.
            int mappedCode = resultCode != -1 ? resultCode != 0 ? resultCode : 11 : 10;
            ActivityResultEvent resultEvent = new ActivityResultEvent(requestCode, mappedCode);
            ResultIntents.attach(resultEvent, data);
            // The view model sees every result not taken by the delegate, including cancellations,
            // before any request-specific handling.
            viewModel.onActivityResult(resultEvent);
            // Request-specific handling runs only when the raw result is not RESULT_CANCELED.
            if (resultCode != 0) {
                // Becomes 1 when a create result's thumbnail must come from the original landscape
                // id instead of the created one.
                int useOriginalId = 0;
                // Request 2 is the camera result, taken from photoFileUri in the last branch; 7
                // and 9 are edit and create results; 16 is the landscape card result; other codes
                // get nothing more here.
                if (requestCode != 2) {
                    if (requestCode != 7 && requestCode != 9) {
                        if (requestCode == 16) {
                            // Applies the same OK and cancel mapping to the raw code; cancel is
                            // already excluded above, so in effect only RESULT_OK turns into 10.
                            if (resultCode != -1) {
                                if (resultCode == 0) {
                                    resultCode = 11;
                                }
                            } else {
                                resultCode = 10;
                            }
                            new LinkedHashMap<>();
                            String uriString = data.getData() != null ? data.getData().toString() : null;
                            // Card extras are copied into a PreferenceBag so the keys below can be
                            // read with defaults.
                            LinkedHashMap dataMap = BundleConverter.toMap(data.getExtras());
                            PreferenceBag mapData = new PreferenceBag();
                            mapData.values.putAll(dataMap);
                            LandscapeOrganizerViewModel lv = viewModel;
                            MpLoggerKt.p("LandscapeOrganizerViewModel", "onLandscapeCardResult: " + resultCode);
                            // Code 11 ends the card handling here with no change.
                            if (resultCode != 11) {
                                lv.geoLandscapeBinding = mapData.getString("geoLandscapeBinding");
                                String jsonString = (String) mapData.getValue("{}", "item");
                                // The card's landscape comes back as JSON under the "item" extra
                                // and is rebuilt into a LandscapeViewItem.
                                LandscapeViewItem item = LandscapeItemFactory.fromJson(Json.parse(jsonString));
                                // Code 12 does nothing beyond storing the geo binding and parsing
                                // the item.
                                if (resultCode != 12) {
                                    if (resultCode == 13) {
                                        // Code 13 marks the list edited and reloads it, then
                                        // stops.
                                        lv.edited = true;
                                        lv.reload(null);
                                        return;
                                    }
                                    if (resultCode == 14) {
                                        // Code 14 closes the organizer and reports the
                                        // "surprise_id" extra with the result code; a missing
                                        // onResult handler is reported as uninitialized.
                                        lv.open = false;
                                        ActionHandler handler = lv.onResult;
                                        if (handler == null) {
                                            ErrorReporter.uninitialized("onResult");
                                            throw null;
                                        }
                                        LandscapeOrganizerResult result = new LandscapeOrganizerResult(resultCode);
                                        result.surpriseId = mapData.getString("surprise_id");
                                        handler.invoke(result);
                                        return;
                                    }
                                    switch (resultCode) {
                                        // Codes 17, 18 and 19 close the organizer and report the
                                        // card item's landscape id together with the code.
                                        case 17:
                                        case 18:
                                        case 19:
                                            {
                                                String id = item.landscapeId;
                                                lv.open = false;
                                                ActionHandler handler = lv.onResult;
                                                if (handler == null) {
                                                    ErrorReporter.uninitialized("onResult");
                                                    throw null;
                                                }
                                                LandscapeOrganizerResult result = new LandscapeOrganizerResult(resultCode);
                                                result.landscapeId = id;
                                                handler.invoke(result);
                                                return;
                                            }
                                        default:
                                            {
                                                // The default case, which includes 10, needs a data
                                                // URI; without one the switch ends and nothing is
                                                // selected.
                                                if (uriString == null) {
                                                    break;
                                                }
                                                // The "edited" extra only ever sets the flag, never
                                                // clears it.
                                                if (mapData.getBoolean("edited", false)) {
                                                    lv.edited = true;
                                                }
                                                // A "random" item is replaced by the first item of
                                                // the random category; if that category is missing
                                                // the call fails and returns.
                                                if ("random".equals(item.category)) {
                                                    CategoryViewItem category = lv.categoryStore.findCategory("random");
                                                    if (category == null) {
                                                        Errors.fail("Required value was null.");
                                                        return;
                                                    }
                                                    item = (LandscapeViewItem) category.items.get(0);
                                                }
                                                // An unlocked landscape is unlocked in the view
                                                // model and the organizer stays open without
                                                // selecting it.
                                                if (mapData.getBoolean("landscape_unlocked", false)) {
                                                    lv.unlockLandscape(item);
                                                    return;
                                                }
                                                // Otherwise the item is selected and the organizer
                                                // finishes with code 10, carrying the item's id,
                                                // category, title and metadata.
                                                lv.selectLandscape(item);
                                                String landscapeId = item.landscapeId;
                                                String categoryId = item.category;
                                                String title = item.title;
                                                LandscapeSelection infoArgs = new LandscapeSelection(landscapeId, categoryId, title);
                                                infoArgs.metadata = item.metadata;
                                                lv.finish(infoArgs, 10);
                                                return;
                                            }
                                    }
                                }
                            }
                        }
                    } else {
                        // Both edit (7) and create (9) results are read from the intent the same
                        // way before being split by request code.
                        LandscapeCreateResult result = Validation.readCreateResult(data);
                        EditLandscapeController editLandscapeController = viewModel.editController;
                        if (requestCode == 7) {
                            editLandscapeController.onEditLandscapeResult(result);
                            return;
                        }
                        if (requestCode == 9) {
                            MpLoggerKt.p("LandscapeOrganizer.EditLandscapeController", "onCreateLandscapeResult: " + result);
                            // A successful create sets the photoLandscapeMade flag and, when
                            // analytics exists, the matching Firebase user property.
                            if (result.success) {
                                UserFlags.photoLandscapeMade.set(true);
                                AnalyticsLogger analytics = DrawableUtils.analytics;
                                if (analytics != null) {
                                    analytics.firebase().setUserProperty("photo_landscape_made", "true");
                                }
                                String createdId = result.landscapeId;
                                // A successful result with no landscape id falls through to the
                                // failure below.
                                if (createdId != null) {
                                    LandscapeInfo createdInfo = LandscapeInfoCollection.getOrNull(createdId);
                                    // When the created id has no LandscapeInfo but the edit began
                                    // from a different original id, the original id is used for
                                    // the thumbnail instead. Example: created "A" is not found and
                                    // original "B" differs, so B's thumbnail is refreshed and the
                                    // event still carries "A".
                                    if (createdInfo == null) {
                                        String originalId = editLandscapeController.originalLandscapeId;
                                        if (originalId != null && !originalId.equals(createdId)) {
                                            useOriginalId = 1;
                                        }
                                    }
                                    // No info and no usable original id: release builds log an
                                    // analytics assert and debug builds raise, and both stop here.
                                    if (useOriginalId == 0 && createdInfo == null) {
                                        String details = "editedLandscapeId=".concat(createdId);
                                        if (!DebugFlags.debug) {
                                            MpLoggerKt.analyticsAssert("landscapeInfo null", details);
                                            return;
                                        }
                                        DebugFailures.raise("landscapeInfo null: ".concat(details));
                                        return;
                                    }
                                    String thumbnailLandscapeId;
                                    if (useOriginalId != 0) {
                                        thumbnailLandscapeId = editLandscapeController.originalLandscapeId;
                                        if (thumbnailLandscapeId == null) {
                                            Errors.fail("Required value was null.");
                                            return;
                                        }
                                    } else {
                                        thumbnailLandscapeId = createdId;
                                    }
                                    LandscapeInfo thumbnailInfo = LandscapeInfoCollection.getOrNull(thumbnailLandscapeId);
                                    if (thumbnailInfo != null) {
                                        // Prepares the thumbnail file and removes its path from
                                        // Picasso's memory cache, so the next load reads the file
                                        // again.
                                        ThumbnailFile thumbnail = LandscapeItemFactory.thumbnailOf(thumbnailInfo);
                                        thumbnail.prepare();
                                        Picasso picasso = Picasso.get();
                                        String thumbnailPath = thumbnail.path;
                                        picasso.invalidate(new File(thumbnailPath));
                                    }
                                    // The edit controller's listeners are told which landscape
                                    // changed, using the created id in every case.
                                    LandscapeEdited edited = new LandscapeEdited(true, createdId);
                                    editLandscapeController.onLandscapeEdited.dispatch(edited);
                                    return;
                                }
                                Errors.fail("Required value was null.");
                                return;
                            }
                        }
                    }
                } else {
                    Uri uri = photoFileUri;
                    // Without a stored photo location there is nothing to import and the camera
                    // result is ignored.
                    if (uri != null) {
                        LandscapeOrganizerViewModel lv = viewModel;
                        String uriString = uri.toString();
                        EditLandscapeController editController = lv.editController;
                        OrganizerParams params = editController.organizerParams;
                        if (params == null) {
                            ErrorReporter.uninitialized("organizerParams");
                            throw null;
                        }
                        // In discovery mode the camera result is also logged as an analytics
                        // event.
                        if (params.discoveryMode) {
                            AnalyticsLogger logger = DrawableUtils.analytics;
                            if (logger != null) {
                                logger.logEvent("lo_discovery_camera_result", null);
                            }
                        }
                        // The photo location is imported with two true flags, discovery is
                        // switched off, and the URI is cleared so a later result cannot import the
                        // same file again.
                        editController.importPhoto(uriString, true, true);
                        editController.buttonsDiscovery = false;
                        photoFileUri = null;
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        LandscapeOrganizerViewModel llVar = this.viewModel;
        MpLoggerKt.p("LandscapeOrganizerViewModel", "onConfigurationChanged");

        HashMap categories = (HashMap) llVar.categoryStore.categoryMap;

        CategoryViewItem authorCategory = (CategoryViewItem) categories.get("author");
        boolean inactive = false;
        List items;
        boolean notEmpty;

        // A missing author category or a null item list counts as empty, so no refresh is sent.
        if (authorCategory != null && (items = authorCategory.items) != null) {
            notEmpty = !((Collection) items).isEmpty();
        } else {
            notEmpty = false;
        }

        if (notEmpty) {
            CategoryUpdate event = new CategoryUpdate();
            event.categoryId = "author";
            event.refresh = true;
            llVar.requireCategoryUpdate().invoke(event);
        }

        // Visibility 1 when features are not restricted, 0 when they are.
        int nativeVisibility = !AppFeatures.instance.isRestricted() ? 1 : 0;
        Object categoryItem = categories.get("native");
        if (categoryItem != null) {
            CategoryViewItem nativeCategory = (CategoryViewItem) categoryItem;
            // A refresh is sent only when the stored visibility differs from the computed one.
            if (nativeCategory.visibility != nativeVisibility) {
                nativeCategory.visibility = nativeVisibility;
                CategoryUpdate event = new CategoryUpdate(nativeCategory.id);
                event.refresh = true;
                llVar.requireCategoryUpdate().invoke(event);

                ObservableValue selectionMode = llVar.selectionMode;
                SelectionMode update = (SelectionMode) selectionMode.value;
                // A null selection mode counts as inactive; an active one is replaced by a new
                // active SelectionMode so observers rebuild against the changed category.
                if (update != null ? update.active : inactive) {
                    selectionMode.setValue(new SelectionMode(true));
                }
            }
            // A missing native category reaches the failure below instead of returning.
            return;
        }
        Errors.fail("Required value was null.");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before doCreateView, which sets a callback on this holder.
        toolbarController = new CallbackHolder((BaseActivity) requireActivity());
        YoModel.ad.getConsentController();
        // Stats logger named "landscapes", built with true and given the debug flag; onStop
        // flushes it and onDestroyView flushes and clears it.
        StatsLogger statsLogger = new StatsLogger(true);
            this.statsLogger = statsLogger;
            statsLogger.name = "landscapes";
            statsLogger.debug = DebugFlags.debug;

        // The photo picker is made once per fragment; onDestroyView drops its callbacks and
        // cancels its job.
        photoPicker = new PhotoPicker(requireActivity());
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Other transitions keep the default animation from the superclass.
        Animation anim = super.onCreateAnimation(transit, enter, nextAnim);

        // 8194 is FragmentTransaction's fragment-close transit; for it the card animation is
        // shortened to 10 ms and an end listener is attached, so the exit is almost instant.
        if (transit == 8194) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.accelerate_card);
            animation.setDuration(10L);
            AnimationEndListener listener = new AnimationEndListener(this, 1);
            animation.setAnimationListener(listener);
            return animation;
        }
        return anim;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Rebuilds the menu from scratch and hides the activity's action bar before choosing the
        // title and actions from the current selection.
        menu.clear();

        BaseActivity activity = (BaseActivity) requireActivity();

        AppActionBar sd = activity.getSupportActionBar();
        Objects.requireNonNull(sd);

        sd.hide();
        View viewContainer = this.actionBarView;
        SelectedLandscape panelSelection;
        if (viewContainer != null) {
            TextView textView = viewContainer.findViewById(R.id.text);
            ImageView imageView = this.actionBarView.findViewById(R.id.image);

            LandscapeOrganizerViewModel lv = this.viewModel;
            // With no selection the title reads "Landscapes" and nothing else changes.
            if (!(Boolean) lv.hasSelection.value) {
                textView.setText(Strings.translate("Landscapes"));
            } else if ((panelSelection = (SelectedLandscape) lv.selectedLandscape.value) == null) {
                textView.setText(Strings.translate("Landscapes"));
                Views.setVisibleOrGone(imageView, false);
            } else {
                ActionBarState panels = panelSelection.actions;
                MenuActions actions = panels.actions;

                // Actions are added only when the selection's action bar state is enabled;
                // otherwise the title and image are left as they were.
                if (panels.enabled) {
                    FragmentActivity hostActivity = this.requireActivity();
                    int i = 0;

                    ArrayList menuItems = actions.items;

                    // Adds actions in list order until there are none left or the menu holds three
                    // items. Example: five actions give a menu of the first three.
                    while (i < menuItems.size() && menu.size() < 3) {
                        MenuAction value = (MenuAction) menuItems.get(i);

                        // Primary actions get an icon tinted -1 (opaque white) and
                        // SHOW_AS_ACTION_ALWAYS; the others get a colour-resource tint and
                        // SHOW_AS_ACTION_NEVER, which puts them in the overflow.
                        if (value.primary) {
                            MenuItem menuItem = menu.add(0, value.id, 1, panels.findAction(value.id).title);
                            int iconRes = ActionIcons.iconFor(value.id);
                            Drawable icon = DrawableUtils.tinted(hostActivity, iconRes, -1);
                            menuItem.setIcon(icon);
                            // Each item's visibility comes from the action list, so an added
                            // action can still be hidden.
                            menuItem.setVisible(actions.isVisible(value.id));
                            menuItem.setShowAsAction(2);
                        } else {
                            MenuItem menuItem = menu.add(0, value.id, 1, panels.findAction(value.id).title);
                            int iconRes = ActionIcons.iconFor(value.id);
                            int iconTint = ContextColors.getColor(hostActivity, 2131099739);
                            Drawable icon = DrawableUtils.tinted(hostActivity, iconRes, iconTint);
                            menuItem.setIcon(icon);
                            menuItem.setVisible(actions.isVisible(value.id));
                            menuItem.setShowAsAction(0);
                        }

                        i++;
                    }

                    LandscapeViewItem panelInfo = panelSelection.item;
                    // The landscape's own title shows only when the item allows it; otherwise the
                    // generic "Landscape" is used.
                    if (panelInfo != null && panelInfo.showTitle) {
                        textView.setText(panelInfo.title);
                    } else {
                        textView.setText(Strings.translate("Landscape"));
                    }

                    // The preview image is shown and rendered only when the selection has an item.
                    if (panelInfo != null) {
                        Views.setVisible(imageView, true);
                        this.previewRenderer.load(panelInfo);
                    }

                    // Menus that support it also show icons for overflow items.
                    if (menu instanceof OptionalIconsMenu) {
                        ((OptionalIconsMenu) menu).setOptionalIconsVisible(true);
                    }

                    this.updateToolbarBackground();
                }
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Menu item ids are the view model's action ids, so the view model handles an item first
        // and the superclass only gets those it declines.
        return viewModel.onAction(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroyView() {
        LandscapeOrganizerViewModel lv = viewModel;
        MpLoggerKt.p("LandscapeOrganizerViewModel", "onViewDestroyed");
        CounterLog.log(--lv.viewCounter, "onViewDestroyed(), viewCounter=");

        YoModel.INSTANCE.getLocationManager().onChange.remove(lv.locationListener);
        ObservableValue selectionMode = lv.selectionMode;
        SelectionMode currentMode = (SelectionMode) selectionMode.value;
        // An active selection is replaced with an inactive one so the next view starts outside
        // selection mode.
        if (currentMode != null && currentMode.active) {
            selectionMode.setValue(new SelectionMode(false));
        }
        BaseActivity activity = (BaseActivity) requireActivity();
        activity.setSupportActionBar(null);

        LandscapeThumbnailLoader currentLoader = thumbnailLoader;
        if (currentLoader != null) {
            // The loader is deactivated and its caches are not freed at once: a timer disposes the
            // shared and local caches after 10 seconds in test mode or 600000 ms (10 minutes)
            // otherwise.
            currentLoader.setActive(false);
            LandscapeThumbnailLoader loader = thumbnailLoader;
            MpLoggerKt.p("LandscapeThumbnailLoader", "startDisposeTimer: ...");
            ThreadChecks.assertMainThread();
            DelayTimer disposeTimer = new DelayTimer(DebugFlags.testMode ? 10000L : 600000L, 1);
            DisposeAction disposeAction = new DisposeAction(LandscapeThumbnailLoader.sharedCache(), loader.localCache);
            disposeTimer.onFinish.addObserver(disposeAction);
            disposeTimer.start();
            // The timer is kept in a static field of LandscapeThumbnailLoader, not in this
            // fragment.
            LandscapeThumbnailLoader.disposeTimer = disposeTimer;
            thumbnailLoader = null;
        }

        disabledViews.clear();
        // These signals belong to the view model, which can outlive this view, so their observers
        // are removed to stop calls into a destroyed view.
        viewModel.itemChanged.removeAllObservers();
        viewModel.loader.onLoad.removeAllObservers();
        viewModel.selectedLandscape.removeAllObservers();
        viewModel.dialogEvent.removeAllObservers();
        viewModel.progressEvent.removeAllObservers();
        viewModel.errorEvent.removeAllObservers();
        viewModel.listChanged.removeAllObservers();

        PhotoPicker picker = photoPicker;
        // The picker's callbacks are dropped and any running job is cancelled, so a pick finishing
        // later does not reach this fragment.
        picker.selectedCallback = null;
        picker.cancelledCallback = null;
        picker.errorCallback = null;
        Scheduler scheduler = picker.job;
        if (scheduler != null) {
            scheduler.cancel(null);
            picker.job = null;
        }

        StatsLogger statsLogger = this.statsLogger;
        // Logs a final "dispose" entry and flushes before the logger's maps are cleared.
        statsLogger.log("dispose");
        statsLogger.flush();
        ((HashMap) statsLogger.events).clear();
        ((HashMap) statsLogger.timings).clear();
        ((HashMap) statsLogger.counters).clear();

        CallbackHolder fl = this.viewLifecycle;
        BackgroundTask imageLoadTask = (ImageLoadTask) fl.currentTask;
        if (imageLoadTask != null) {
            EventDispatcher eventDispatcher = imageLoadTask.onFinishSignal;
            if (eventDispatcher != null) {
                eventDispatcher.removeAll();
            }
            fl.currentTask = null;
        }
        // The superclass runs last, after all listeners are detached.
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        Diagnostics.logFlag("onHiddenChanged: ", "LandscapeOrganizerFragment", hidden);
        LandscapeOrganizerViewModel lv = viewModel;
        if (lv == null) {
            return;
        }

        if (hidden) {
            paused = false;
            MpLoggerKt.p("LandscapeOrganizerViewModel", "onHideFragment");
            ThreadChecks.assertMainThread();
            MpLoggerKt.p("LandscapeOrganizerViewModel", "startDisposeTimer: ...");
            // The view model is disposed by listener 16 when DISPOSE_DELAY passes unless the
            // fragment is shown again first.
            DelayTimer disposeTimer = new DelayTimer(LandscapeOrganizerViewModel.DISPOSE_DELAY, 1);
            IndexedListener disposeListener = new IndexedListener(lv, 16);
            disposeTimer.onFinish.addObserver(disposeListener);
            disposeTimer.start();
            lv.disposeTimer = disposeTimer;
            return;
        }

        // Showing again rebuilds the menu and redraws any banner category.
        toolbar.invalidateMenu();
        notifyBannerChanged();
        LandscapeOrganizerViewModel lv2 = viewModel;
        CategoryStore store = lv2.categoryStore;
        MpLoggerKt.p("LandscapeOrganizerViewModel", "onShowFragment");
        // Being shown while already open is reported as an error but still handled.
        if (lv2.open) {
            Diagnostics errorLogger = Diagnostics.instance;
            Diagnostics.reportError("onShowFragment() called when the window is opened");
        }
        lv2.open = true;
        ThreadChecks.assertMainThread();
        // Cancels a dispose timer set when the fragment was last hidden.
        lv2.cancelDisposeTimer();
        OrganizerParams params = lv2.landscapeOrganizerParams;
        if (params == null) {
            ErrorReporter.uninitialized("_landscapeOrganizerParams");
            throw null;
        }
        // Parameters asking for "#random" refresh the random category each time the screen is
        // shown.
        if ("#random".equals(params.landscapeId)) {
            store.refreshCategory("random");
        }
        CategoryViewItem nativeCategory = store.findCategory("native");
        if (nativeCategory != null) {
            int index = 0;
            // The index is counted by hand to match each element's position; the negative check
            // catches int overflow on very large lists.
            for (Object element : nativeCategory.items) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionChecks.indexOverflow();
                    throw null;
                }
                // Only native items that need an update get a refreshing LandscapeItemUpdate at
                // their own position.
                if (DrawableUtils.needsUpdate((LandscapeViewItem) element)) {
                    LandscapeViewItem landscape = (LandscapeViewItem) nativeCategory.items.get(index);
                    LandscapeItemUpdate update = new LandscapeItemUpdate(index, landscape, true, false);
                    update.refresh = true;
                    lv2.itemChanged.dispatch(update);
                }
                index = nextIndex;
            }
        }
        // Categories and the selection are refreshed after the per-item updates.
        lv2.refreshCategories();
        lv2.refreshSelection();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionController controller = permissionController;
        if (controller != null) {
            // A result is accepted when its code is pending or has a default callback; anything
            // else is reported as an exception and not handled.
            if (!controller.isRequestPending(requestCode) && ((SparseArray) permissionController.defaultCallbacks).get(requestCode) == null) {
                String msg = Texts.appendNumber(requestCode, "Unexpetcted permission result for RC=");
                Validation.check(msg, permissionController.isRequestPending(requestCode));
                Diagnostics errorLogger = Diagnostics.instance;
                ErrorReports.report(new Exception(msg));

            } else {
                permissionController.handleResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        this.paused = false;
        LandscapeOrganizerViewModel lv = this.viewModel;
        if (lv.editController.buttonsDiscovery) {
            ObservableValue selectionMode = lv.selectionMode;
            SelectionMode mode = (SelectionMode) selectionMode.value;

            // Selection mode is set only when missing or inactive, so observers are not notified
            // again without need.
            if (mode == null || !mode.active) {
                selectionMode.setValue(new SelectionMode(true));
            }

        }

        for (int i = 0; i < disabledViews.size(); i++) {
            ((View) disabledViews.get(i)).setEnabled(true);
        }
        disabledViews.clear();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Map map = new LinkedHashMap<>();

        LandscapeOrganizerViewModel lv = viewModel;
        EditLandscapeController data = lv.editController;

        MpLoggerKt.p("LandscapeOrganizer.EditLandscapeController", "onSaveInstanceState");

        String landscapeId = data.editedLandscapeId;

        if (landscapeId != null) {
            // The edited id and imported URI are stored only when not null, while the discovery
            // and comment flags are stored in every case.
            map.put("extra_edited_landscape_id", landscapeId);
        }
        map.put("extra_gallery_and_camera_buttons_discovery", data.buttonsDiscovery);
        ImportLandscapeController importer = lv.importController;
        MpLoggerKt.p("ImportLandscapeController", "onSaveInstanceState");

        String uri = (String) importer.importedUri;

        if (uri != null) {
            map.put("imported_landscape_uri", uri);
        }

        map.put("comment_opened", lv.commentOpened);
        // The map is turned into a Bundle and merged into outState.
        Bundle b = MapBundles.toBundle(map);
        outState.putAll(b);

        Uri fileUri = this.photoFileUri;
        if (fileUri != null) {
            // The photo URI goes in as a Parcelable outside the map; onViewCreated reads it back
            // under the same key.
            outState.putParcelable("extra_photo_file_uri", fileUri);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The banner is redrawn on start unless the fragment is marked paused.
        if (!this.paused) {
            this.notifyBannerChanged();
        }
    }

    @Override
    public final void onStop() {
        // Stats are flushed on stop unless the fragment is marked paused.
        if (!this.paused) {
            this.statsLogger.flush();
        }

        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.requireContext();

        WindowInsetsHandler listener = new WindowInsetsHandler(this);

        WeakHashMap animatorMap = ViewSupport.animatorMap;
        // Window insets for the root view go to a WindowInsetsHandler bound to this fragment.
        ViewSupportApi.setWindowInsetsListener(view, listener);

        OrganizerAction resultAction = new OrganizerAction(this, 1);

        CallbackHolder fl = this.viewLifecycle;
        fl.resultCallback = resultAction;
        fl.callback = new OrganizerCallback(this, 2);

        // Missing arguments leave an empty bag, so OrganizerParamsReader still receives data to
        // read.
        PreferenceBag mapData = new PreferenceBag();

        Bundle arguments = getArguments();
        if (arguments != null) {
            LinkedHashMap argumentsMap = BundleConverter.toMap(arguments);
            mapData = new PreferenceBag();
            mapData.values.putAll(argumentsMap);
        }

        int defaultIndex = LandscapeOrganizerViewModel.DEFAULT_INDEX;
        OrganizerParams params = OrganizerParamsReader.read(mapData);

        PreferenceBag savedData;
        // Without saved state the view model starts with null, telling it this is a fresh start.
        if (savedInstanceState == null) {
            savedData = null;
        } else {
            LinkedHashMap savedMap = BundleConverter.toMap(savedInstanceState);
            savedData = new PreferenceBag();
            savedData.values.putAll(savedMap);
        }

        viewModel.start(params, savedData);

        // The photo URI is restored after start, ready for a camera result that arrives after
        // recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("extra_photo_file_uri")) {
            this.photoFileUri = (Uri) savedInstanceState.getParcelable("extra_photo_file_uri");
        }

        // Rebuilds the menu once the view model has started and can report its selection.
        this.toolbar.invalidateMenu();
    }

    public final void scrollToItem(int category, int item) {
        // Scrolls a category's horizontal list to one item, or records that no scroll is needed.
        MpLoggerKt.p("LandscapeOrganizerFragment", "scrollToItem: " + category + " -> " + item);
        // Without an activity fitsInRow cannot measure the screen, so the call is dropped.
        if (this.getActivity() == null) {
            return;
        }

        // 1 when the item is already visible without scrolling
        int scrollNotNeeded = item >= 2 && !this.fitsInRow(item) ? 0 : 1;
        HashMap nativeCategoryViewHolder = this.categoryViews;

        // For category 0 with a grid in the "native" view, the test uses the row item / 2.
        // Example: item 5 is in row 2, so a scroll is needed unless fitsInRow(2) is true.
        if (category == 0) {
            RecyclerView nativeView = (RecyclerView) nativeCategoryViewHolder.get("native");
            if (nativeView != null && nativeView.getLayoutManager() instanceof GridLayoutManager) {
                int row = item / 2;
                scrollNotNeeded = row < 2 || this.fitsInRow(row) ? 1 : 0;
            }
        }

        // Items near the start or already on screen only set scrollPending.
        if (scrollNotNeeded != 0) {
            this.scrollPending = true;
            MpLoggerKt.p("LandscapeOrganizerFragment", "scrollToItem: scroll NOT needed");
            return;
        }

        // The category's RecyclerView is looked up by the id of the category at that index in the
        // current list.
        RecyclerView categoryView = (RecyclerView) nativeCategoryViewHolder.get(
                ((CategoryViewItem) ((List) ((ObservableValue) viewModel.categoryStore.categories).value).get(category)).id);
        if (categoryView == null) {
            MpLoggerKt.p("LandscapeOrganizerFragment", "scrollToItem: category NOT loaded yet");
            return;
        }

        MpLoggerKt.p("LandscapeOrganizerFragment", "scrollToItem: category=" + categoryView.getTag());
        // The last item is scrolled to plainly; any other item is scrolled to with an offset of
        // half the thumbnail width.
        if (item == categoryView.getAdapter().getItemCount() - 1) {
            categoryView.scrollToPosition(item);
            return;
        }
        this.scrollPending = true;
        ((LinearLayoutManager) categoryView.getLayoutManager()).scrollToPositionWithOffset(item, Math.round((float) this.screenWidth / 2.0F));
    }

    public final void showPermissionDialog(ErrorViewData errorViewData) {
        // Requests storage permission for the request code in the error data, unless a request
        // with that code is already pending.
        PermissionController controller = permissionController;
        int requestCode = errorViewData.requestCode;
        PermissionType[] permissions = errorViewData.permissions;
        if (controller.isRequestPending(requestCode)) {
            MpLoggerKt.p("LandscapeOrganizerFragment", "showPermissionDialog: permission dialog already shown");
        } else if (permissions[0] == PermissionType.STORAGE) {
            controller = permissionController;
            int code = errorViewData.requestCode;
            String[] storagePermission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            StringBuilder sb = new StringBuilder();
            sb.append("requestPermissions: code=");
            sb.append(code);
            sb.append(", perm=%");
            sb.append(ArrayTexts.toText(storagePermission));
            MpLoggerKt.p("PermissionUiController", sb.toString());
            // Uses the default callback registered in doCreateView for the same code; a code with
            // none fails instead of requesting.
            PermissionResultCallback callback = (PermissionResultCallback) ((SparseArray) controller.defaultCallbacks).get(code);

            if (callback != null) {
                controller.requestPermissions(code, storagePermission, callback);
            } else {
                Errors.fail(Texts.appendNumber(code, "No default callback for request code "));
            }
        } else {
            Checks.unsupported(permissions[0], "Unsupported permission ");
        }
    }

    /**
     * Shows or hides the progress view and sets its text and whether it can be cancelled.
     */
    public final void showProgress(ProgressState progressViewData) {
        EventDispatcher eventDispatcher = progressView.onCancelSignal;
        SignalListener listener = new SignalListener(this, 1);
        // The cancel signal is reset before the listener is added, so the listener from earlier
        // calls is not kept alongside the new one.
        eventDispatcher.reset();
        eventDispatcher.add(listener, true);

        Views.setVisibleOrGone(progressView, progressViewData.visible);

        String message = Strings.translate("Please wait...");
        // TextUtils.isEmpty treats null and "" alike, so either keeps the translated "Please
        // wait..." text.
        if (!TextUtils.isEmpty(progressViewData.text)) {
            message = progressViewData.text.toString();
        }
        progressView.setText(message);
        progressView.setCancelable(progressViewData.cancelable);
    }

    /** Asks whether to delete the request's landscapes; Delete deletes them. */
    public final void showDeleteDialog(DeleteRequest request) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Names only the first item in the message, so the request must hold at least one item;
        // Delete passes the whole request to dialog action 6.
        builder.setMessage(Strings.translate("Delete") + " \"" + request.items.get(0).title + "\"?")
                .setNegativeButton(Strings.translate("Cancel"), new DismissListener(4))
                .setPositiveButton(Strings.translate("Delete"), new DialogClickListener(6, this, request));
        builder.create().show();
    }

    /**
     * Explains why storage access is needed and offers one button that passes returnCode to dialog
     * action 4.
     */
    public final void showStoragePermissionDialog(Integer returnCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireActivity());

        StringBuilder builder2 = new StringBuilder();
        String text1 = Strings.translate("YoWindow needs an access to the Storage to restore the landscapes.");
        builder2.append(text1);
        builder2.append(" ");
        String text2 = Strings.translate("Enable Storage access in YoWindow system settings.");
        builder2.append(text2);
        String message = builder2.toString();
        builder.setMessage(message);

        String platformName = Strings.appName();
        // The button label is "Open {0}" with the app name filled in.
        String positiveText = Strings.format("Open {0}", platformName);
        builder.setPositiveButton(positiveText, new DialogClickListener(4, this, returnCode));

        builder.create().show();
    }

    /**
     * Redraws the adapter position equal to the index of each category whose id is "banner"; a
     * null category list redraws nothing.
     */
    public final void notifyBannerChanged() {
        Object statesObject = ((ObservableValue) viewModel.categoryStore.categories).value;
        if (statesObject != null) {
            List states = (List) statesObject;

            for (int i = 0; i < states.size(); i++) {
                CategoryViewItem category = (CategoryViewItem) states.get(i);
                if ("banner".equals(category.id)) {
                    recyclerView.getAdapter().notifyItemChanged(i);
                }
            }
        }
    }

    public final void updateToolbarBackground() {
        // Sets a transparent background on every toolbar child, TextViews included.
        for (int index = 0; index < toolbar.getChildCount(); index++) {

            View child = toolbar.getChildAt(index);
            if (child instanceof TextView) {
                child.setBackgroundColor(ContextColors.getColor(requireActivity(), R.color.transparent));
            }

            child.setBackgroundColor(ContextColors.getColor(requireActivity(), R.color.transparent));
        }

    }

    static {
        // The static block also reads the current environment and build level into locals it does
        // not keep.
        DEFAULT_CATEGORY_INDEX = 0;
        Environment environment = Environments.current;

        int buildLevel = BuildFlags.level;
    }
}

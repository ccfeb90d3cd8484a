package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.List;

import rs.core.MpLoggerKt;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.ui.LandscapeOrganizerResult;

/**
 * State of the landscape organizer screen: its categories, the selected landscape and the
 * selection mode; the fragment sets the on* callbacks, onResult (set by the organizer's activity,
 * EventRouter case 14) is told how the organizer ended.
 */
public class LandscapeOrganizerViewModel extends ViewModel {
    public static final int DEFAULT_INDEX = 0;
    /** The id of the selection's delete action (its icon: ActionIcons). */
    public static final int ACTION_DELETE = 2;
    /** How long a hidden organizer keeps its state, ms (guess: as long as the thumbnail caches). */
    public static final long DISPOSE_DELAY = 600000L;

    public static int instanceCount;
    /** Run on each tick of the dispose timer. */
    public kotlin.jvm.functions.Function0 disposeTickCallback;

    public final ObservableValue<SelectionMode> selectionMode = new ObservableValue<>(new SelectionMode(false));
    public final ObservableValue<SelectedLandscape> selectedLandscape = new ObservableValue<>(null);
    public final ObservableValue<Boolean> hasSelection = new ObservableValue<>(false);
    /** The categories as the organizer's callbacks (LandscapeOrganizerCallback) load them. */
    public final LandscapeItemsLoader itemsLoader = new LandscapeItemsLoader();
    public final CategoryStore categoryStore = itemsLoader;
    /** The store again, for its onLoad. */
    public final CategoryStore loader = categoryStore;
    /** The category rows as a browse screen reads them (ListenerDispatcher). */
    public final CategoryRows categories = new CategoryRows();
    public final EditLandscapeController editController = new EditLandscapeController();
    public final ImportLandscapeController importController = new ImportLandscapeController();
    public final Signal listChanged = new Signal(false);
    public final Signal itemChanged = new Signal(false);
    public final Signal errorEvent = new Signal(false);
    public final Signal progressEvent = new Signal(false);
    public final Signal dialogEvent = new Signal(false);
    public final Signal events = new Signal(false);
    public final PermissionState permissionState = new PermissionState();
    /** The photo landscape discovery prompt over the list. */
    public final YoActivity discovery = new YoActivity(this);

    public ActionHandler onResult;
    public ActionHandler onLandscapeSelected;
    public ActionHandler onScrollRequest;
    public ActionHandler onError;
    public ActionHandler onPermissionRequest;
    public ActionHandler onProgress;
    public ActionHandler onCategoryUpdate;
    public ActionHandler onStoragePermissionDenied;
    public ActionHandler onOpenCamera;
    public ActionHandler onOpenGallery;
    public ActionHandler onOpenUrl;
    public ActionHandler onOpenCard;
    /** Shows a list of categories (the fragment's category adapter). */
    public ActionHandler onItemsUpdate;

    public OrganizerParams landscapeOrganizerParams;

    /** The marker the callbacks read before they act (0). */
    public static final int INIT = 0;
    /** The callbacks' state: the selected item, the changes, the restore and the scroll waiting for items. */
    public final ObservableValue<ItemSelection> selectedItem = new ObservableValue<>(new ItemSelection(null));
    public final Signal itemChanges = itemChanged;
    public final CategoryRegistry categoryRegistry = new CategoryRegistry();
    public final PendingOperation pendingOperation = new PendingOperation();
    public final Selection lastSelection = new Selection();
    public final Selection locationSelection = new Selection();
    public LandscapeOrganizerParams _landscapeOrganizerParams;
    public boolean isRestoring;
    public boolean scrollPending;
    public boolean categoriesActive;
    public ShowcaseStateCallback onShowcaseStateChanged;
    public EventCallback onShowPermissionDialog;
    public EventCallback onShowToast;
    public EventCallback onShowDeleteLandscapesDialog;
    public ActionHandler onProgressStateChanged;
    public ActionHandler onScrollToItem;
    public ActionHandler onResultRequest;
    public ObjectSupplier onCategoriesLoaded;
    public DelayTimer disposeTimer;
    public ActionHandler locationListener;
    public String geoLandscapeBinding;
    public boolean edited;
    public boolean open;
    public boolean commentOpened;
    public int viewCounter;

    public LandscapeOrganizerViewModel() {
        // Categories that load later (the server's showcase) show as they come, and the organizer's
        // landscape is selected once they hold it (a server landscape shown on the main screen).
        categoryStore.categories.addObserver(categories -> {
            showItems();
            if (!hasSelection.value) {
                refreshSelection();
            }
            return null;
        });
        // An imported photo landscape joins the list (its own category) and is selected.
        editController.onImported.add((EventListener) event -> {
            categoryStore.load();
            refreshSelection(((yo.lib.mp.model.landscape.LandscapeInfo) event).id);
        });
        // The editor made (or changed) a landscape: the list shows it, selected.
        editController.onLandscapeEdited.add((EventListener) event -> {
            editController.pendingLandscape = null;
            categoryStore.load();
            refreshSelection(((LandscapeEdited) event).landscapeId);
        });
    }

    /** Starts the organizer for a (re)created view, restoring what onSaveInstanceState kept. */
    public final void start(OrganizerParams params, PreferenceBag saved) {
        MpLoggerKt.p("LandscapeOrganizerViewModel", "start");
        landscapeOrganizerParams = params;
        _landscapeOrganizerParams = params != null ? params : new LandscapeOrganizerParams();
        discovery.settings.enabled = params != null && params.discoveryMode;
        editController.organizerParams = params;
        viewCounter++;
        open = true;
        if (saved != null) {
            editController.editedLandscapeId = saved.getString("extra_edited_landscape_id");
            editController.buttonsDiscovery = saved.getBoolean("extra_gallery_and_camera_buttons_discovery", false);
            importController.importedUri = saved.getString("imported_landscape_uri");
            commentOpened = saved.getBoolean("comment_opened", false);
        }
        locationListener = event -> {
            refreshCategories();
            return null;
        };
        YoModel.INSTANCE.getLocationManager().onChange.add(locationListener);
        if (categoryStore.categories.value == null) {
            categoryStore.load();
        }
        showItems();
        refreshSelection();
    }

    /** Hands the categories to onItemsUpdate, when both are there. */
    public final void showItems() {
        if (onItemsUpdate != null && categoryStore.categories.value != null) {
            onItemsUpdate.invoke(categoryStore.categories.value);
        }
    }

    /** Closes the organizer with code (10 chosen, 11 cancelled...) and the chosen landscape. */
    public final void finish(LandscapeSelection selection, int code) {
        open = false;
        LandscapeOrganizerResult result = new LandscapeOrganizerResult(code);
        result.landscapeId = selection != null ? selection.landscapeId : null;
        result.landscapeModified = edited;
        if (onResult != null) {
            onResult.invoke(result);
        }
    }

    public final void reload(Object arg) {
        categoryStore.load();
        showItems();
        refreshSelection();
    }

    public final void refreshCategories() {
        listChanged.dispatch(categoryStore.categories.value);
    }

    /** Selects the landscape the organizer was opened with, when it is in a category. */
    public final void refreshSelection() {
        refreshSelection(landscapeOrganizerParams != null ? landscapeOrganizerParams.landscapeId : null);
    }

    /** Selects the landscape with the id, when it is in a category. */
    public final void refreshSelection(String id) {
        List<CategoryViewItem> categories = categoryStore.categories.value;
        if (id == null || categories == null) {
            return;
        }
        for (CategoryViewItem category : categories) {
            for (Object item : category.items) {
                if (id.equals(((LandscapeViewItem) item).landscapeId)) {
                    select((LandscapeViewItem) item);
                    return;
                }
            }
        }
    }

    public final void selectLandscape(LandscapeViewItem item) {
        select(item);
        if (onLandscapeSelected != null) {
            onLandscapeSelected.invoke(item);
        }
    }

    private void select(LandscapeViewItem item) {
        List<CategoryViewItem> categories = categoryStore.categories.value;
        if (categories != null) {
            for (CategoryViewItem category : categories) {
                for (Object other : category.items) {
                    ((LandscapeViewItem) other).isSelected = item.landscapeId.equals(((LandscapeViewItem) other).landscapeId);
                }
            }
        }
        ActionBarState actions = new ActionBarState();
        actions.enabled = true;
        // Only the user's own landscapes ("author", the ones a restore brings back) can be deleted.
        if ("author".equals(item.category)) {
            actions.actions.items.add(new MenuAction(ACTION_DELETE, Strings.translate("Delete"), true));
        }
        // hasSelection first: selectedLandscape's observer rebuilds the toolbar, which reads it.
        hasSelection.setValue(true);
        selectedItem.setValue(new ItemSelection(item));
        selectedLandscape.setValue(new SelectedLandscape(item, actions));
    }

    /** An action of the selection's menu (ActionIcons' ids): delete asks to delete the selected landscape. */
    public final boolean onAction(int id) {
        SelectedLandscape selection = selectedLandscape.value;
        if (id != ACTION_DELETE || selection == null) {
            return false;
        }
        new LandscapeOrganizerCallback(this, 10).invoke(new DeleteRequest(java.util.Collections.singletonList(selection.item)));
        return true;
    }

    /**
     * Deletes the landscapes (their files and their info): their category loads again without them,
     * and a deleted selected landscape gives its selection to the village.
     */
    public final void deleteLandscapes(DeleteRequest request) {
        for (LandscapeViewItem item : request.items) {
            EditLandscapeController.delete(item.landscapeInfo);
            MpLoggerKt.log("LandscapeOrganizerViewModel", "deleted " + item.landscapeId + " \"" + item.title + "\"");
        }
        new LandscapeOrganizerCallback(this, 2).invoke(request.items);
        for (LandscapeViewItem item : request.items) {
            ItemChange change = new ItemChange(item);
            change.deleted = true;
            new LandscapeOrganizerCallback(this, 12).invoke(change);
        }
    }

    public final void unlockLandscape(LandscapeViewItem item) {
        item.unlocked = true;
        CategoryViewItem category = categoryStore.findCategory(item.category);
        int index = category != null ? category.items.indexOf(item) : -1;
        itemChanged.dispatch(new LandscapeItemUpdate(index, item, true, false));
    }

    public final ActionHandler requireCategoryUpdate() {
        if (onCategoryUpdate == null) {
            ErrorReporter.uninitialized("onCategoryUpdate");
        }
        return onCategoryUpdate;
    }

    public final void onActivityResult(ActivityResultEvent event) {
        MpLoggerKt.p("LandscapeOrganizerViewModel", "onActivityResult: requestCode=" + event.requestCode + ", resultCode=" + event.resultCode);
        // The gallery's pick (request 1, answered OK): its photo or landscape archive is imported.
        if (event.requestCode == 1 && event.resultCode == 10 && event.data != null && event.data.getData() != null) {
            if (discovery.settings.enabled && Analytics.logger != null) {
                Analytics.logger.logEvent("lo_discovery_gallery_result", null);
            }
            editController.importPhoto(event.data.getData().toString(), false, true);
        }
        // The editor left without making the imported landscape.
        if (event.requestCode == 9 && event.resultCode == 11) {
            editController.cancelImport();
        }
    }

    /** The storage permission request of the organizer (code 123); its callback records the grant. */
    public final PermissionRequest newRequest() {
        PermissionRequest request = new PermissionRequest();
        request.permissions = new Permission[]{Permission.STORAGE};
        request.callback = new PermissionAdapter(permissionState, 1);
        request.message = "A permission required to restore the landscapes";
        request.requestCode = 123;
        return request;
    }

    /** The storage permission request to open files (code 124), asked before the gallery opens. */
    public final PermissionRequest newFilesRequest() {
        PermissionRequest request = new PermissionRequest();
        request.permissions = new Permission[]{Permission.STORAGE};
        request.callback = new PermissionAdapter(permissionState, 2);
        request.message = "A permission required to open files";
        request.requestCode = 124;
        return request.syncTypes();
    }

    public final void cancelDisposeTimer() {
        if (disposeTimer != null) {
            disposeTimer.cancel();
            disposeTimer = null;
        }
    }

    /** Opens a landscape's card. */
    public final void openItem(LandscapeViewItem item) {
        if (onOpenCard != null) {
            onOpenCard.invoke(item);
        }
    }

    public final Selection locationSelection() {
        return locationSelection;
    }

    public final ActionHandler categoryUpdateHandler() {
        return requireCategoryUpdate();
    }

    public final ActionHandler resultHandler() {
        if (onResultRequest == null) {
            ErrorReporter.uninitialized("onResultRequest");
        }
        return onResultRequest;
    }

    public final void selectItem(LandscapeViewItem item) {
        select(item);
    }

    /** Keeps the item as the last selected one. */
    public final void markSelected(LandscapeViewItem item) {
        item.isSelected = true;
        lastSelection.landscapeId = item.landscapeId;
    }

    /** The location's landscape changed: it is selected, its row redrawn, and it is the location's binding. */
    public final void updateLandscape(LandscapeOrganizerEventData data) {
        refreshSelection(data.landscapeId);
    }

    public final void updateThumbnail(LandscapeOrganizerEventData data) {
        itemChanged.dispatch(data);
    }

    public final void updateLocation(LandscapeOrganizerEventData data) {
        geoLandscapeBinding = data.landscapeId;
    }

    public final void applyUpdate(OrganizerUpdate update) {
        events.dispatch(update);
    }

    /** Scrolls the list to the category at the index. */
    public final void scrollToCategory(int index) {
        List<CategoryViewItem> categories = categoryStore.categories.value;
        if (onScrollToItem != null && categories != null && index >= 0 && index < categories.size()) {
            ScrollRequest request = new ScrollRequest(categories.get(index).id, 0);
            request.vertical = true;
            onScrollToItem.invoke(request);
        }
    }

    /** A landscape the organizer keeps as selected (the last one, the location's one). */
    public static final class Selection {
        public String landscapeId;
    }

    /** The rows' state: a StateValue whose value is the List of CategoryViewItem, null before any. */
    public static final class CategoryRows {
        public Object state = new StateValue(null);
    }
}

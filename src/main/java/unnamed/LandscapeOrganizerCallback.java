/*
 * Routes a single callback to a LandscapeOrganizerViewModel, with caseId choosing the branch.
 * invoke casts its argument to the type that branch expects and passes it to the view model's
 * listeners, its items loader or its selection logic. Most branches return UnitResult.INSTANCE.
 * Branches that meet an unexpected code or a required null report or fail and then return null,
 * and case 17 returns the loader's processItem result. Listener fields that must be set throw when
 * they are null, except onShowcaseStateChanged, which is optional. Case 20 finishes the initial
 * load by marking the last selection, registering categories, updating progress and showcase
 * state, and then scrolling and selecting.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rs.core.MpLoggerKt;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.NativeLandscapeIds;
import yo.lib.mp.model.ui.LandscapeOrganizerResult;

public final class LandscapeOrganizerCallback implements ActionHandler {
    /**
     * Values 0 to 20 each have their own case; any other value treats the argument as an
     * OrganizerUpdate.
     */
    public final int caseId;
    public final LandscapeOrganizerViewModel viewModel;

    public LandscapeOrganizerCallback(LandscapeOrganizerViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        int action = this.caseId;
        // Starts as HIDDEN. Case 11 uses it when the flag is false, and case 20 replaces it only
        // when a pending operation is active.
        ProgressState progressState = ProgressState.HIDDEN;
        // The value returned by every branch that completes normally, except case 17.
        UnitResult result = UnitResult.INSTANCE;
        LandscapeOrganizerViewModel viewModel = this.viewModel;
        switch (action) {
            case 0: {
                String surpriseId = (String) it;
                // The getClass calls in these branches raise NullPointerException on a null
                // argument before any work is done.
                surpriseId.getClass();
                LandscapeOrganizerResult organizerResult = new LandscapeOrganizerResult(0, 1, null);
                // Result code 14 carries the surprise id to the onResult consumer.
                organizerResult.setResultCode(14);
                organizerResult.surpriseId = surpriseId;
                ActionHandler onResult = viewModel.onResult;
                if (onResult == null) {
                    Checks.throwUninitialized("onResult");
                    // The throw null makes sure this path never continues, even if the preceding
                    // call returns.
                    throw null;
                }
                onResult.invoke(organizerResult);
                return result;
            }
            case 1: {
                LandscapeViewItem item = (LandscapeViewItem) it;
                item.getClass();
                viewModel.openItem(item);
                return result;
            }
            case 2: {
                List items = (List) it;
                items.getClass();
                StringFormat.logWithCount(items.size(), "onLandscapesDeletedFromCategory: count=", "LandscapeOrganizerViewModel");
                LandscapeItemsLoader loader = viewModel.itemsLoader;
                // Only the first item's category is reloaded, so items in the list from other
                // categories do not trigger a reload of their own.
                String categoryId = ((LandscapeViewItem) CollectionUtils.first(items)).category;
                loader.getClass();
                categoryId.getClass();
                MpLoggerKt.p((String) loader.logTag, "onLandscapesDeletedFromCategory: cat=" + categoryId + ", count=" + items.size());
                loader.reloadCategory(categoryId);
                return result;
            }
            case 3: {
                LandscapeViewItem item2 = (LandscapeViewItem) it;
                item2.getClass();
                MpLoggerKt.p("LandscapeOrganizerViewModel", "onLandscapeEditedFromCategory:");
                // Reloads the edited item's whole category instead of patching that single item.
                viewModel.itemsLoader.reloadCategory(item2.category);
                return result;
            }
            case 4: {
                JobScope jobScope = (JobScope) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                // A null job scope is ignored and no showcase notification is sent.
                if (jobScope != null) {
                    int jobState = jobScope.state;
                    MpLoggerKt.p("LandscapeOrganizerViewModel", "onShowcaseResourceUpdated: state=" + jobState);
                    // Maps to 1 when loaded, to 2 when the job state is 2 but not loaded, and to 0
                    // otherwise; for example, state 2 and not loaded give ShowcaseState(2).
                    ShowcaseState showcaseState = jobScope.isLoaded() ? new ShowcaseState(1) : jobState == 2 ? new ShowcaseState(2) : new ShowcaseState(0);
                    ShowcaseStateCallback callback = viewModel.onShowcaseStateChanged;
                    // Unlike the other listeners, a missing showcase listener simply skips the
                    // notification.
                    if (callback != null) {
                        callback.invoke(showcaseState);
                    }
                }
                return result;
            }
            case 5: {
                ResultRequest request = (ResultRequest) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                request.getClass();
                // The remapped code is written onto the object that copy() returns, and that
                // object is what gets forwarded.
                ResultRequest copy = request.copy();
                int code = copy.code;
                int newCode;
                // Codes are mapped 1→2, 2→3, 3→9 and 4→7. Any other code is reported and null is
                // returned without invoking the handler.
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            if (code != 4) {
                                ContextLogger.reportError(StringFormat.concat(code, "Unexpected code "));
                                return null;
                            }
                            newCode = 7;
                        } else {
                            newCode = 9;
                        }
                    } else {
                        newCode = 3;
                    }
                } else {
                    newCode = 2;
                }
                copy.code = newCode;
                viewModel.resultHandler().invoke(copy);
                return result;
            }
            case 6: {
                PermissionRequest request = (PermissionRequest) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                request.getClass();
                Permission[] permissions = request.permissions;
                // Builds a new request that shares the same permissions array, rationale and
                // source, so rewriting requestCode does not touch the incoming request.
                PermissionRequest copy = new PermissionRequest();
                copy.permissions = permissions;
                copy.rationale = request.rationale;
                copy.source = request.source;
                int requestCode = request.requestCode;
                copy.requestCode = requestCode;
                // Only request code 1 is accepted, and it is rewritten to 124 for the dialog; any
                // other code is reported and null is returned.
                if (requestCode == 1) {
                    copy.requestCode = 124;
                    EventCallback onShowPermissionDialog = viewModel.onShowPermissionDialog;
                    if (onShowPermissionDialog != null) {
                        onShowPermissionDialog.invoke(copy);
                        return result;
                    }

                    Checks.throwUninitialized("onShowPermissionDialog");
                    throw null;
                }

                ContextLogger.reportError(StringFormat.concat(requestCode, "Unexpected code "));
                return null;
            }
            case 7: {
                ToastMessage message = (ToastMessage) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                message.getClass();
                // This branch is identical to case 9: the toast goes straight to onShowToast,
                // which must be set.
                EventCallback onShowToast = viewModel.onShowToast;
                if (onShowToast != null) {
                    onShowToast.invoke(message);
                    return result;
                }

                Checks.throwUninitialized("onShowToast");
                throw null;
            }
            case 8: {
                ProgressState newState = (ProgressState) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                newState.getClass();
                ActionHandler onProgressStateChanged = viewModel.onProgressStateChanged;
                if (onProgressStateChanged != null) {
                    onProgressStateChanged.invoke(newState);
                    return result;
                }

                Checks.throwUninitialized("onProgressStateChanged");
                throw null;
            }
            case 9: {
                // Same behaviour as case 7, kept as a separate case id.
                ToastMessage toastMessage = (ToastMessage) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                toastMessage.getClass();
                EventCallback onShowToast = viewModel.onShowToast;
                if (onShowToast != null) {
                    onShowToast.invoke(toastMessage);
                    return result;
                }

                Checks.throwUninitialized("onShowToast");
                throw null;
            }
            case 10: {
                DeleteRequest deleteRequest = (DeleteRequest) it;
                // A null delete request goes to Errors.fail and returns null rather than showing
                // the dialog.
                if (deleteRequest != null) {
                    EventCallback onShowDeleteLandscapesDialog = viewModel.onShowDeleteLandscapesDialog;
                    if (onShowDeleteLandscapesDialog != null) {
                        onShowDeleteLandscapesDialog.invoke(deleteRequest);
                        return result;
                    }

                    Checks.throwUninitialized("onShowDeleteLandscapesDialog");
                    throw null;
                }
                int marker = LandscapeOrganizerViewModel.INIT;
                Errors.fail("Required value was null.");
                return null;
            }
            case 11: {
                boolean state = (Boolean) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                ActionHandler onProgressStateChanged = viewModel.onProgressStateChanged;
                if (onProgressStateChanged != null) {
                    // true maps to SHOWN and false to HIDDEN.
                    onProgressStateChanged.invoke(state ? ProgressState.SHOWN : progressState);
                    return result;
                }

                Checks.throwUninitialized("onProgressStateChanged");
                throw null;
            }
            case 12: {
                ObservableValue selectedItem = viewModel.selectedItem;
                ItemChange change = (ItemChange) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                change.getClass();
                Object changedItem = change.item;
                LandscapeViewItem target;
                // The labelled block decides which item, if any, becomes the new selection; every
                // path leaves target assigned.
                found: {
                    // A deleted current landscape is replaced by the village landscape when available
                    if (change.deleted) {
                        LandscapeViewItem deletedItem = (LandscapeViewItem) changedItem;
                        String landscapeId = deletedItem.landscapeId;
                        LandscapeViewItem current = ((ItemSelection) selectedItem.value).item;
                        // Deleting the selected landscape moves the selection to the
                        // "com.yowindow.village" item of the "native" category. Deleting any other
                        // landscape falls through to the changed check below.
                        if (Checks.areEqual(landscapeId, current != null ? current.landscapeId : null)) {
                            CategoryViewItem categoryViewItem = viewModel.itemsLoader.findCategory("native");
                            if (categoryViewItem != null) {
                                List items2 = categoryViewItem.items;
                                if (items2 != null) {
                                    Iterator it2 = items2.iterator();
                                    Object next;
                                    do {
                                        if (!it2.hasNext()) {
                                            next = null;
                                            break;
                                        }
                                        next = it2.next();
                                    } while (!Checks.areEqual(((LandscapeViewItem) next).landscapeId, "com.yowindow.village"));
                                    target = (LandscapeViewItem) next;
                                    if (target != null) {
                                        break found;
                                    }
                                }
                            }
                            // With no native category, no item list or no village item, the
                            // deleted item itself remains the target and is selected again.
                            target = deletedItem;
                            break found;
                        }
                    }
                    // An edit triggers reselection only when the edited item's id equals the
                    // current selection's id; any other edit leaves the selection alone.
                    if (change.changed) {
                        target = (LandscapeViewItem) changedItem;
                        String landscapeId = target.landscapeId;
                        LandscapeViewItem current = ((ItemSelection) selectedItem.value).item;
                        if (!Checks.areEqual(landscapeId, current != null ? current.landscapeId : null)) {
                            target = null;
                        }
                    } else {
                        target = null;
                    }
                }
                if (target != null) {
                    viewModel.selectItem(target);
                }
                // The change is dispatched after any reselection, and in every case, whether or
                // not a target was found.
                viewModel.itemChanges.dispatch(change);
                return result;
            }
            case 13: {
                CategoryUpdate categoryUpdate = (CategoryUpdate) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                categoryUpdate.getClass();
                // Passes the update unchanged to the handler that categoryUpdateHandler returns.
                viewModel.categoryUpdateHandler().invoke(categoryUpdate);
                return result;
            }
            case 14: {
                CategoryUpdate update = (CategoryUpdate) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                update.getClass();
                String cat = update.categoryId;
                LandscapeItemsLoader loader = viewModel.itemsLoader;
                MpLoggerKt.d("LandscapeOrganizerViewModel", "onCategoryUpdated: " + update);
                // While restoring, the first update that arrives with a non-stub or absent
                // "author" category reports the restore outcome and clears isRestoring.
                if (viewModel.isRestoring) {
                    Object value = ((ObservableValue) loader.categories).value;
                    // Loaded categories are required while restoring; otherwise the branch fails
                    // and returns null, and the remaining steps are skipped.
                    if (value == null) {
                        Errors.fail("Required value was null.");
                        return null;
                    }

                    List categoryItems = (List) value;
                    MpLoggerKt.p("LandscapeOrganizerViewModel", "onRestoringFinished:");
                    Iterator it3 = categoryItems.iterator();
                    Object next2;
                    do {
                        if (!it3.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it3.next();
                    } while (!"author".equals(((CategoryViewItem) next2).id));
                    CategoryViewItem categoryViewItem3 = (CategoryViewItem) next2;
                    // A stub "author" category skips the report and leaves isRestoring true, so a
                    // later update runs this check again.
                    if (categoryViewItem3 == null || !categoryViewItem3.stub) {
                        String restoredText = Strings.localize("Your landscapes restored");
                        List restoredItems;
                        boolean hasItems;
                        if (categoryViewItem3 != null && (restoredItems = categoryViewItem3.items) != null) {
                            hasItems = !((Collection) restoredItems).isEmpty();
                        } else {
                            hasItems = false;
                        }
                        // "No landscapes found" is chosen when the author category is missing or
                        // empty, and "Your landscapes restored" otherwise.
                        String str = !hasItems ? Strings.localize("No landscapes found") : restoredText;
                        ToastMessage toastMessage2 = new ToastMessage();
                        toastMessage2.message = str;
                        toastMessage2.isLong = true;
                        int tick = Clock.ORIGIN;
                        // The long toast is posted to the main thread rather than shown directly.
                        // When there are items, a second task is posted with the author category's
                        // index in the loaded list.
                        ThreadControllerHolder.getMain().post(new ViewModelTask(2, viewModel, toastMessage2));
                        if (hasItems) {
                            int indexOf = categoryItems.indexOf(categoryViewItem3);
                            ThreadControllerHolder.getMain().post(new IndexedTask(indexOf, 2, viewModel));
                        }
                        viewModel.isRestoring = false;
                    }
                }
                // When nothing is selected, the landscape id saved in locationSelection is
                // searched for in the updated category and selected if it is found.
                if (((ItemSelection) viewModel.selectedItem.value).item == null) {
                    String str2 = viewModel.locationSelection().landscapeId;
                    if (str2 != null) {
                        CategoryViewItem category = loader.findCategory(cat);
                        if (category != null) {
                            List items3 = category.items;
                            if (items3 != null) {
                                Iterator it4 = items3.iterator();
                                Object next3;
                                do {
                                    if (!it4.hasNext()) {
                                        next3 = null;
                                        break;
                                    }
                                    next3 = it4.next();
                                } while (!Checks.areEqual(((LandscapeViewItem) next3).landscapeId, str2));
                                LandscapeViewItem viewItem = (LandscapeViewItem) next3;
                                if (viewItem != null) {
                                    viewModel.selectItem(viewItem);
                                }
                            }
                        }
                    }
                }
                // The update is forwarded after any selection made above and before the
                // pending-scroll check.
                viewModel.categoryUpdateHandler().invoke(update);
                // A pending scroll needs both the index of the first selected item in this
                // category and the category's position in the loaded list. For example, items [a,
                // b*, c] give selectedIndex 1.
                if (viewModel.scrollPending) {
                    CategoryViewItem categoryViewItem4 = loader.findCategory(cat);
                    if (categoryViewItem4 != null) {
                        Iterator iterator = categoryViewItem4.items.iterator();
                        int selectedIndex = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                selectedIndex = -1;
                                break;
                            }
                            if (((LandscapeViewItem) iterator.next()).isSelected) {
                                break;
                            }
                            selectedIndex++;
                        }

                        List list3 = (List) ((ObservableValue) loader.categories).value;
                        int categoryPosition;
                        exit: {
                            if (list3 != null) {
                                categoryPosition = 0;
                                for (CategoryViewItem item6 : (List<CategoryViewItem>) list3) {
                                    if (Checks.areEqual(item6.id, cat)) {
                                        break exit;
                                    }
                                    categoryPosition++;
                                }
                            }
                            // Reached when the list is null or no id matches, because a match
                            // breaks out of exit before this assignment.
                            categoryPosition = -1;
                        }
                        // If either index is -1, scrollPending stays true so that a later update
                        // can retry.
                        if (selectedIndex >= 0 && categoryPosition >= 0) {
                            viewModel.scrollPending = false;
                            ScrollRequest scrollRequest = new ScrollRequest(cat, selectedIndex);
                            // A category-update scroll is always horizontal, within the category's
                            // row.
                            scrollRequest.vertical = false;
                            LandscapeOrganizerParams params = viewModel._landscapeOrganizerParams;
                            if (params == null) {
                                Checks.throwUninitialized("_landscapeOrganizerParams");
                                throw null;
                            }
                            scrollRequest.smooth = params.smoothScroll;
                            ActionHandler onScrollToItem = viewModel.onScrollToItem;
                            if (onScrollToItem == null) {
                                Checks.throwUninitialized("onScrollToItem");
                                throw null;
                            }
                            onScrollToItem.invoke(scrollRequest);
                            return result;
                        }
                        return result;
                    }
                }
                return result;
            }
            case 15: {
                String categoryId1 = (String) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                categoryId1.getClass();
                LandscapeItemsLoader loader = viewModel.itemsLoader;
                // Reloads the named category.
                loader.reloadCategory(categoryId1);
                return result;
            }
            case 16: {
                ResultRequest request = (ResultRequest) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                request.getClass();
                ResultRequest copy = request.copy();
                int code = copy.code;
                // Only code 1 is accepted, and it is remapped to 6; any other code is reported and
                // null is returned.
                if (code == 1) {
                    copy.code = 6;
                    viewModel.resultHandler().invoke(copy);
                    return result;
                }

                ContextLogger.reportError(StringFormat.concat(code, "Unexpected code "));
                return null;
            }
            case 17: {
                LandscapeViewItem editedItem = (LandscapeViewItem) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                editedItem.getClass();
                // This is the only branch that returns the loader's value instead of the unit
                // result.
                return viewModel.itemsLoader.processItem(editedItem);
            }
            case 18: {
                ItemChange itemChange = (ItemChange) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                // A null change is ignored, and only items already flagged isSelected are passed
                // to markSelected.
                if (itemChange != null) {
                    LandscapeViewItem viewItem4 = (LandscapeViewItem) itemChange.item;
                    if (viewItem4.isSelected) {
                        viewModel.markSelected(viewItem4);
                    }
                }
                return result;
            }
            case 19: {
                EventData eventData = (EventData) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                YoModel yoModel = YoModel.INSTANCE;
                // Looks up the landscape assigned to the currently selected location through the
                // global model's landscape manager.
                String findLandscapeIdForLocationId = yoModel.getLandscapeManager().findLandscapeIdForLocationId(StringFormat.locationManager(yoModel).selectedId);
                // Acts only when locationSelection already holds a landscape id that differs from
                // the location's current one.
                if (!Checks.areEqual(viewModel.locationSelection().landscapeId, findLandscapeIdForLocationId) && viewModel.locationSelection().landscapeId != null) {
                    LandscapeViewItem landscapeViewItem4 = viewModel.itemsLoader.findItem(findLandscapeIdForLocationId, new LandscapeEventHandler(18));
                    if (landscapeViewItem4 != null) {
                        MpLoggerKt.p("LandscapeOrganizerViewModel", "onLocationManagerChange: item=" + landscapeViewItem4);
                        LandscapeOrganizerEventData landscapeOrganizerEventData = new LandscapeOrganizerEventData(landscapeViewItem4.landscapeId, landscapeViewItem4.category, landscapeViewItem4.title);
                        landscapeOrganizerEventData.isNew = landscapeViewItem4.isNew;
                        viewModel.updateLandscape(landscapeOrganizerEventData);
                        viewModel.updateThumbnail(landscapeOrganizerEventData);
                        viewModel.updateLocation(landscapeOrganizerEventData);
                        // The new id is stored last, so later events for the same location fail
                        // the check above and do nothing.
                        viewModel.locationSelection().landscapeId = findLandscapeIdForLocationId;
                    }
                }
                return result;
            }
            case 20: {
                // This branch receives the loaded categories and finishes the initial load.
                List categories = (List) it;
                if (categories != null) {
                    LandscapeItemsLoader loader = viewModel.itemsLoader;
                    int tick = Clock.ORIGIN;
                    long startedOn = System.currentTimeMillis();
                    StringFormat.logWithCount(categories.size(), "onItemsLoaded: categories count ", "LandscapeOrganizerViewModel");
                    String lastSelectedLandscapeId = viewModel.lastSelection.landscapeId;
                    // With no last selection, or a native one, every non-native category's active
                    // flag is set to categoriesActive.
                    if (lastSelectedLandscapeId == null || NativeLandscapeIds.isNative(lastSelectedLandscapeId)) {
                        int size = ((Collection) categories).size();
                        for (int i = 0; i < size; ++i) {
                            CategoryViewItem categoryViewItem5 = (CategoryViewItem) categories.get(i);
                            if (!"native".equals(categoryViewItem5.id)) {
                                categoryViewItem5.active = viewModel.categoriesActive;
                            }
                        }
                    }
                    // Walks the items, setting isSelected only where the id equals the last
                    // selection. The walk stops when the scroll target is found, or at the
                    // selected item when there is no scroll target. Items after the stop keep
                    // their previous flags. For example, last "b", no target and items [a, b, c]
                    // mark a false and b true, and leave c unchanged.
                    LandscapeViewItem selectedViewItem = null;
                    int found = 0;
                    int categoryIndex = -1;
                    int landscapePosition = -1;
                    int size2 = ((Collection) categories).size();
                    for (int categoryIdx = 0; categoryIdx < size2; ++categoryIdx) {
                        CategoryViewItem categoryViewItem6 = (CategoryViewItem) categories.get(categoryIdx);
                        int size3 = ((Collection) categoryViewItem6.items).size();
                        for (int i4 = 0; i4 < size3; ++i4) {
                            LandscapeViewItem landscapeViewItem5 = (LandscapeViewItem) categoryViewItem6.items.get(i4);
                            if (lastSelectedLandscapeId == null) {
                                // Without a last selection this only null-checks the item, and
                                // equal stays false below.
                                landscapeViewItem5.getClass();
                            }

                            boolean equal;
                            if (lastSelectedLandscapeId != null && lastSelectedLandscapeId.equals(landscapeViewItem5.landscapeId)) {
                                equal = true;
                            } else {
                                equal = false;
                            }
                            landscapeViewItem5.isSelected = equal;
                            if (equal) {
                                LandscapeOrganizerParams params = viewModel._landscapeOrganizerParams;
                                if (params == null) {
                                    Checks.throwUninitialized("_landscapeOrganizerParams");
                                    throw null;
                                }
                                String landscapeToScrollToId = params.landscapeToScrollToId;
                                selectedViewItem = landscapeViewItem5;
                                if (landscapeToScrollToId == null) {
                                    found = 1;
                                }
                            }

                            LandscapeOrganizerParams scrollParams = viewModel._landscapeOrganizerParams;
                            if (scrollParams == null) {
                                Checks.throwUninitialized("_landscapeOrganizerParams");
                                throw null;
                            }

                            String landscapeToScrollToId = scrollParams.landscapeToScrollToId;
                            // Records the category index and item position of the scroll target,
                            // which is counted within the list that was passed in.
                            if (landscapeToScrollToId != null && landscapeToScrollToId.equals(landscapeViewItem5.landscapeId)) {
                                categoryIndex = categoryIdx;
                                found = 1;
                                landscapePosition = i4;
                            }

                            if (found != 0) {
                                break;
                            }
                        }

                        if (found != 0) {
                            break;
                        }
                    }

                    // The loader's map must be non-null and must contain "native"; otherwise
                    // Errors.fail runs and null is returned.
                    HashMap categoryItemsByCategoryId = (HashMap) loader.categoriesById;
                    finish: {
                        if (categoryItemsByCategoryId != null) {
                            CategoryRegistry registry = viewModel.categoryRegistry;
                            registry.getClass();
                            registry.categoriesById = categoryItemsByCategoryId;
                            // nativeFirst ^ 1 gives the native category sortOrder 0 when native
                            // comes first, and 1 otherwise.
                            int nativeFirst = LandscapeSettings.INSTANCE.isNativeFirst() ? 1 : 0;
                            Object viewItem7 = categoryItemsByCategoryId.get("native");
                            if (viewItem7 != null) {
                                ((CategoryViewItem) viewItem7).sortOrder = nativeFirst ^ 1;
                                MpLoggerKt.p("LandscapeOrganizerViewModel", "onItemsLoaded: items loading finished in " + (System.currentTimeMillis() - startedOn) + " ms");
                                ObjectSupplier objectSupplier = viewModel.onCategoriesLoaded;
                                if (objectSupplier == null) {
                                    Checks.throwUninitialized("onCategoriesLoaded");
                                    throw null;
                                }

                                // The categories-loaded listener fires before the progress and
                                // showcase updates.
                                objectSupplier.invoke();
                                PendingOperation pendingOperation = viewModel.pendingOperation;
                                pendingOperation.getClass();
                                // pendingOperation.active is read only after asserting that this
                                // runs on the main thread.
                                ThreadChecks.assertMainThread();
                                // An active pending operation replaces HIDDEN with a visible
                                // "Please wait..." progress.
                                if (pendingOperation.active) {
                                    String main = Strings.localize("Please wait...");
                                    progressState = new ProgressState(true, main);
                                }

                                ActionHandler onProgressStateChanged = viewModel.onProgressStateChanged;
                                if (onProgressStateChanged == null) {
                                    Checks.throwUninitialized("onProgressStateChanged");
                                    throw null;
                                }
                                onProgressStateChanged.invoke(progressState);
                                JobScope jobScope = (JobScope) loader.showcaseResource().state.value;
                                ShowcaseState showcaseState = jobScope.isLoaded() ? new ShowcaseState(1) : jobScope.state == 2 ? new ShowcaseState(2) : new ShowcaseState(0);
                                // Uses the same mapping as case 4, but here the state is posted to
                                // the main thread instead of being passed to the listener
                                // directly.
                                ThreadControllerHolder.getMain().post(new ViewModelTask(1, viewModel, showcaseState));
                                // Scrolls only when no restore is in progress and a scroll is
                                // pending; the scroll is vertical only when a target id was given.
                                if (!viewModel.isRestoring && viewModel.scrollPending) {
                                    LandscapeOrganizerParams params = viewModel._landscapeOrganizerParams;
                                    if (params == null) {
                                        Checks.throwUninitialized("_landscapeOrganizerParams");
                                        throw null;
                                    }

                                    boolean vertical;
                                    if (params.landscapeToScrollToId != null) {
                                        vertical = true;
                                    } else {
                                        vertical = false;
                                    }
                                    MpLoggerKt.p("LandscapeOrganizerViewModel", StringFormat.builder("performScrollAfterItemLoad: scroll to cat=", categoryIndex, ", pos=", landscapePosition, ", verticalScroll=").append(vertical).toString());
                                    // Both indices are set only when the scroll target was found;
                                    // otherwise scrollPending stays true for case 14 to handle
                                    // later.
                                    if (categoryIndex > -1 && landscapePosition > -1) {
                                        viewModel.scrollPending = false;
                                        List list2 = (List) ((ObservableValue) loader.categories).value;
                                        if (list2 != null) {
                                            // categoryIndex was counted in the list passed to this
                                            // branch, but it is applied here to loader.categories.
                                            CategoryViewItem categoryViewItem8 = (CategoryViewItem) list2.get(categoryIndex);
                                            if (categoryViewItem8 != null) {
                                                String id = categoryViewItem8.id;
                                                if (id != null) {
                                                    ScrollRequest scrollRequest = new ScrollRequest(id, landscapePosition);
                                                    scrollRequest.vertical = vertical;
                                                    LandscapeOrganizerParams params1 = viewModel._landscapeOrganizerParams;
                                                    if (params1 == null) {
                                                        Checks.throwUninitialized("_landscapeOrganizerParams");
                                                        throw null;
                                                    }
                                                    scrollRequest.smooth = params1.smoothScroll;
                                                    ActionHandler onScrollToItem = viewModel.onScrollToItem;
                                                    if (onScrollToItem == null) {
                                                        Checks.throwUninitialized("onScrollToItem");
                                                        throw null;
                                                    }
                                                    onScrollToItem.invoke(scrollRequest);
                                                }
                                            }
                                        }
                                    }
                                }

                                LandscapeViewItem landscapeViewItem7 = ((ItemSelection) viewModel.selectedItem.value).item;
                                boolean flag = landscapeViewItem7 == null;
                                boolean emptyCategory = "".equals(landscapeViewItem7 != null ? landscapeViewItem7.category : null);
                                // The found item is selected only when nothing is selected or the
                                // selection's category is the empty string.
                                if (selectedViewItem != null && emptyCategory | flag) {
                                    Iterator iterator2 = categories.iterator();
                                    Object next5;
                                    do {
                                        if (!iterator2.hasNext()) {
                                            next5 = null;
                                            break;
                                        }
                                        next5 = iterator2.next();
                                    } while (!Checks.areEqual(((CategoryViewItem) next5).id, selectedViewItem.category));
                                    CategoryViewItem selectedCategory = (CategoryViewItem) next5;
                                    List items5;
                                    LandscapeViewItem stubItem;
                                    // Only select when the category has no stub item
                                    if (selectedCategory != null && (items5 = selectedCategory.items) != null) {
                                        Iterator iterator3 = items5.iterator();
                                        Object next6;
                                        do {
                                            if (!iterator3.hasNext()) {
                                                next6 = null;
                                                break;
                                            }
                                            next6 = iterator3.next();
                                        } while (!((LandscapeViewItem) next6).isStub);
                                        stubItem = (LandscapeViewItem) next6;
                                    } else {
                                        stubItem = null;
                                    }
                                    if (stubItem == null) {
                                        viewModel.selectItem(selectedViewItem);
                                    }
                                }

                                if (selectedViewItem != null) {
                                    // markSelected runs for the found item whether or not
                                    // selectItem ran above.
                                    viewModel.markSelected(selectedViewItem);
                                }

                                // In debug builds, a repeated id hash is reported and the branch
                                // jumps past the final log and returns null. Because hashes are
                                // compared, different ids that share a hash are reported too.
                                if (DebugFlags.enabled) {
                                    Set ids = new LinkedHashSet<>();
                                    for (CategoryViewItem categoryViewItem : (List<CategoryViewItem>) categories) {
                                        long hash = categoryViewItem.id.hashCode();
                                        if (ids.add(hash)) {
                                            continue;
                                        }
                                        DebugReport.report(StringFormat.concat(hash, "Duplicate id "));
                                        break finish;
                                    }
                                }

                                MpLoggerKt.p("LandscapeOrganizerViewModel", "onItemsLoaded: finished in " + (System.currentTimeMillis() - startedOn) + " ms");
                                // Normal completion returns the unit result; every failure path
                                // above ends at the return null below.
                                return result;
                            }
                            Errors.fail("Required value was null.");
                        } else {
                            Errors.fail("Required value was null.");
                        }
                    }
                } else {
                    // A null category list fails and returns null.
                    int marker = LandscapeOrganizerViewModel.INIT;
                    Errors.fail("Required value was null.");
                }
                return null;
            }
            default: {
                OrganizerUpdate update2 = (OrganizerUpdate) it;
                int marker = LandscapeOrganizerViewModel.INIT;
                update2.getClass();
                // Any caseId outside 0 to 20 applies the argument to the view model as an
                // OrganizerUpdate.
                viewModel.applyUpdate(update2);
                return result;
            }
        }
    }
}

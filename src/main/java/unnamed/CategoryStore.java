package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlinx.serialization.json.JsonElement;
import rs.core.MpLoggerKt;
import rs.core.RsError;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeRepository;
import yo.lib.mp.model.landscape.LandscapeServer;
import yo.lib.mp.model.landscape.LandscapeViewInfo;

/**
 * The organizer's landscape categories, as a list (categories) and by id (categoryMap). load()
 * builds them from the known landscapes and dispatches onLoad.
 */
public class CategoryStore {
    public final ObservableValue<List<CategoryViewItem>> categories = new ObservableValue<>(null);
    public final HashMap<String, CategoryViewItem> categoryMap = new HashMap<>();
    public final Signal onLoad = new Signal(false);
    /** The built-in landscapes' category. */
    public CategoryViewItem nativeCategory;
    /** The user's photo landscapes (local ones), when there are any. */
    public CategoryViewItem authorCategory;
    /** The landscape server's groups (its showcase), once loaded. */
    public final ArrayList<CategoryViewItem> showcase = new ArrayList<>();
    /** The showcase's download while it runs. */
    public HttpTextDownloadTask showcaseTask;
    /** Why the showcase's last download failed, else null. */
    public String showcaseError;

    public final CategoryViewItem findCategory(String id) {
        return categoryMap.get(id);
    }

    /**
     * The categories: the user's photo landscapes ("author", the local ones, when there are any);
     * "native", holding every other landscape of LandscapeInfoCollection (the repository's
     * built-in ones first put in), each titled with its manifest's name; then the landscape
     * server's groups (the showcase, where its downloaded landscapes stay), which load once from
     * the server: until then one "showcase" row stands for them, a loading strip (stub) or, when
     * the download failed, its error.
     */
    public final void load() {
        LandscapeRepository.loadBuiltIn();
        nativeCategory = new CategoryViewItem("native", "Landscapes");
        nativeCategory.visibility = AppFeatures.instance.isRestricted() ? 0 : 1;
        authorCategory = new CategoryViewItem("author", "My landscapes");
        authorCategory.visibility = 1;
        for (LandscapeInfo info : LandscapeInfoCollection.infos.values()) {
            if (LandscapeInfo.isRemote(info.id)) {
                // A downloaded server landscape stays in its server group.
                continue;
            }
            CategoryViewItem category = LandscapeInfo.Companion.isLocal(info.id) ? authorCategory : nativeCategory;
            LandscapeViewItem item = new LandscapeViewItem(category.id, info.id);
            item.landscapeInfo = info;
            item.title = info.manifest.name;
            item.showTitle = item.title != null;
            item.hasNightView = info.manifest.hasView(LandscapeViewInfo.ID_NIGHT);
            if (category == authorCategory && new java.io.File(info.getLocalPath(), "thumbnail.jpg").exists()) {
                item.thumbnailUrl = "file://" + info.getLocalPath() + "/thumbnail.jpg";
            }
            category.items.add(item);
        }
        if (showcase.isEmpty() && showcaseTask == null && showcaseError == null) {
            loadShowcase();
        } else {
            publish();
        }
    }

    /** Downloads the server's showcase (again, after a failure: the error row's Retry). */
    public final void loadShowcase() {
        showcaseError = null;
        HttpTextDownloadTask task = new HttpTextDownloadTask(LandscapeServer.getShowcaseUrl());
        showcaseTask = task;
        task.onFinishSignal.add((EventListener) event -> onShowcaseFinish(task));
        publish();
        task.start();
    }

    private void onShowcaseFinish(HttpTextDownloadTask task) {
        if (task != showcaseTask) {
            return;
        }
        showcaseTask = null;
        showcase.clear();
        if (task.isSuccess()) {
            for (JsonElement group : JsonUtils.getArray(JsonUtils.parseJson(task.resultText), "groups")) {
                String groupId = JsonUtils.getString(group, "id");
                CategoryViewItem category = new CategoryViewItem(groupId, JsonUtils.getString(group, "name"));
                category.visibility = 1;
                for (JsonElement landscape : JsonUtils.getArray(group, "landscapes")) {
                    String landscapeId = LandscapeServer.landscapeId(JsonUtils.getString(landscape, "id"));
                    LandscapeViewItem item = new LandscapeViewItem(groupId, landscapeId);
                    item.title = JsonUtils.getString(landscape, "name");
                    item.showTitle = item.title != null;
                    item.thumbnailUrl = LandscapeServer.createFileDownloadUri(landscapeId, "thumbnail.jpg");
                    category.items.add(item);
                }
                showcase.add(category);
            }
            MpLoggerKt.log("CategoryStore", "showcase loaded: " + showcase.size() + " groups");
        } else {
            RsError error = task.getError();
            showcaseError = Strings.translate("Landscapes not loaded") + (error != null ? ": " + error.message : "");
            MpLoggerKt.log("CategoryStore", "showcase failed: " + showcaseError);
        }
        publish();
    }

    /** Puts the categories in the list and the map, and tells onLoad. */
    private void publish() {
        ArrayList<CategoryViewItem> list = new ArrayList<>();
        if (!authorCategory.items.isEmpty()) {
            list.add(authorCategory);
        }
        list.add(nativeCategory);
        if (!showcase.isEmpty()) {
            list.addAll(showcase);
        } else {
            CategoryViewItem row = new CategoryViewItem("showcase", "New landscapes");
            row.visibility = 1;
            row.stub = showcaseTask != null;
            row.error = showcaseError;
            list.add(row);
        }
        categoryMap.clear();
        for (CategoryViewItem category : list) {
            categoryMap.put(category.id, category);
        }
        categories.setValue(list);
        onLoad.dispatch(this);
    }

    /** Draws the category's landscapes in a new order (the "random" category picks anew). */
    public final void refreshCategory(String id) {
        CategoryViewItem category = categoryMap.get(id);
        if (category != null) {
            Collections.shuffle(category.items);
            categories.setValue(categories.value);
        }
    }
}

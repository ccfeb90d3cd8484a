package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeRepository;

/**
 * The organizer's landscape categories, as a list (categories) and by id (categoryMap). load()
 * builds them from the known landscapes and dispatches onLoad.
 */
public class CategoryStore {
    public final ObservableValue<List<CategoryViewItem>> categories = new ObservableValue<>(null);
    public final HashMap<String, CategoryViewItem> categoryMap = new HashMap<>();
    public final Signal onLoad = new Signal(false);

    public final CategoryViewItem findCategory(String id) {
        return categoryMap.get(id);
    }

    /**
     * One category, "native", holding every landscape of LandscapeInfoCollection (the repository's
     * built-in ones first put in), each titled with its manifest's name.
     */
    public final void load() {
        LandscapeRepository.loadBuiltIn();
        CategoryViewItem nativeCategory = new CategoryViewItem("native", "Landscapes");
        nativeCategory.visibility = AppFeatures.instance.isRestricted() ? 0 : 1;
        for (LandscapeInfo info : LandscapeInfoCollection.infos.values()) {
            LandscapeViewItem item = new LandscapeViewItem("native", info.id);
            item.landscapeInfo = info;
            item.title = info.manifest.name;
            item.showTitle = item.title != null;
            nativeCategory.items.add(item);
        }
        categoryMap.clear();
        categoryMap.put(nativeCategory.id, nativeCategory);
        categories.setValue(new ArrayList<>(Collections.singletonList(nativeCategory)));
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

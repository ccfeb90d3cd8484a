package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import yo.lib.mp.model.landscape.LandscapeInfoCollection;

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

    /** One category, "native", holding every landscape of LandscapeInfoCollection. */
    public final void load() {
        CategoryViewItem nativeCategory = new CategoryViewItem("native", "Landscapes");
        nativeCategory.visibility = AppFeatures.instance.isRestricted() ? 0 : 1;
        for (String id : LandscapeInfoCollection.infos.keySet()) {
            nativeCategory.items.add(new LandscapeViewItem("native", id));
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

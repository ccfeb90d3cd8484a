package unnamed;

import java.util.HashMap;

/** The organizer's categories as its callbacks load and search them: the category store, by category and item. */
public class LandscapeItemsLoader extends CategoryStore {
    public final String logTag = "LandscapeItemsLoader";
    /** The categories by id (the store's map). */
    public final HashMap<String, CategoryViewItem> categoriesById = categoryMap;
    public final ShowcaseResource showcase = new ShowcaseResource();

    /** Loads the categories again (the store loads them all at once). */
    public void reloadCategory(String categoryId) {
        load();
    }

    /** The item of the landscape that the filter accepts, else null. */
    public LandscapeViewItem findItem(String landscapeId, ActionHandler filter) {
        if (categories.value == null) {
            return null;
        }
        for (CategoryViewItem category : categories.value) {
            for (Object item : category.items) {
                LandscapeViewItem viewItem = (LandscapeViewItem) item;
                if (viewItem.landscapeId.equals(landscapeId) && Boolean.TRUE.equals(filter.invoke(viewItem))) {
                    return viewItem;
                }
            }
        }
        return null;
    }

    /** An edited item takes its landscape's title again. */
    public Object processItem(LandscapeViewItem item) {
        if (item.landscapeInfo != null) {
            item.title = item.landscapeInfo.manifest.name;
            item.showTitle = item.title != null;
        }
        return item;
    }

    public ShowcaseResource showcaseResource() {
        return showcase;
    }

    /** The showcase's download state. */
    public static final class ShowcaseResource {
        public final ObservableValue<JobScope> state = new ObservableValue<>(new JobScope(null, null, 0));
    }
}

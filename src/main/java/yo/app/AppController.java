package yo.app;

import unnamed.ContentController;
import unnamed.StorageController;

/** The app's main controller: its storage and the content it shows. */
public class AppController {
    public final StorageController storageController = new StorageController();
    public final ContentController content = new ContentController();

    public ContentController content() {
        return content;
    }
}

/*
 * Marks the landscape storage kept by the shared storage instance as initialized, and does nothing
 * more.
 */
package unnamed;

import yo.lib.mp.model.LandscapeStoragesKt;
import yo.lib.mp.model.storage.YoStorage;

/** Sets up the app's storage. */
public class StorageController {
    public void initStorage() {
        LandscapeStoragesKt.getLandscapeStorage(YoStorage.INSTANCE).initialized = true;
    }
}

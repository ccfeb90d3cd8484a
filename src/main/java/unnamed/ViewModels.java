package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** The view model provider of an owner (ViewModelHelper). */
public final class ViewModels {
    public static ViewModelHelper provider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return ViewModelHelper.createProvider(owner, factory);
    }
}

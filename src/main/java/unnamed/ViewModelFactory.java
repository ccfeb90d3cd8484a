package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The app's view model factory (ViewModelFactoryHolder). */
public final class ViewModelFactory {
    public static ViewModelProvider.Factory create() {
        return ViewModelFactoryHolder.getFactory();
    }
}

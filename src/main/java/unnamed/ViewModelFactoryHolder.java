package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Gives the app's view model factory.
 */
public final class ViewModelFactoryHolder {
    public static ViewModelProvider.Factory getFactory() {
        return (ViewModelProvider.Factory) DefaultCallbacks.instance.getValue();
    }
}

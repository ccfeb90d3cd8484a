package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * The app's default view model factory, made on first use.
 */
public final class DefaultCallbacks {
    public static final CallbackWrapper instance = new CallbackWrapper((kotlin.jvm.functions.Function0<Object>) ViewModelProvider.NewInstanceFactory::new);
}

/*
 * Wraps one androidx ViewModelProvider over a store, factory and extras; both getters return the
 * store's view model for a key, which the factory creates on first request.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A view model provider over a store, a factory and creation extras (androidx's ViewModelProvider by key). */
public final class ViewModelProviderImpl {
    public final ViewModelProvider provider;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /**
     * Takes a Kotlin class, converted to its Java class for the lookup.
     */
    public androidx.lifecycle.ViewModel getViewModel(KClass modelClass, String key) {
        return provider.get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }

    public androidx.lifecycle.ViewModel get(ClassRef modelClass, String key) {
        return provider.get(key, (Class<androidx.lifecycle.ViewModel>) modelClass.type);
    }
}

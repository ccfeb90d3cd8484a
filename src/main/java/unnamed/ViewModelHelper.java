package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A view model provider of an owner; p(kclass) gives the owner's view model of that class.
 */
public final class ViewModelHelper {
    public final ViewModelProvider provider;

    public ViewModelHelper(ViewModelProvider provider) {
        this.provider = provider;
    }

    public static ViewModelHelper createProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return new ViewModelHelper(new ViewModelProvider(owner, factory));
    }

    public ViewModel p(KClass kclass) {
        return provider.get(JvmClassMappingKt.getJavaClass(kclass));
    }

    public ViewModel get(KClass kclass) {
        return p(kclass);
    }
}

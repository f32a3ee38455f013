// Stand-in for AndroidX's ViewModelProvider: the owner and its store of view models by key.
package provider;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public final class StoreProvider {
    public final LifecycleOwner owner;
    public final ViewModelStore store;

    public StoreProvider(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }
}

// Stand-in for AndroidX's ViewModelProvider: the owner and its store of view models by key.
package provider;

import androidx.lifecycle.r_2;

import java.util.Map;

public final class StoreProvider {
    public final r_2 owner;
    public final Map<String, Object> store;

    public StoreProvider(r_2 owner, Map<String, Object> store) {
        this.owner = owner;
        this.store = store;
    }
}

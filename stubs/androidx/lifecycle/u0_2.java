// Stand-in for AndroidX's ViewModelStoreOwner, under its shortened name: j() is its store of
// view models by key.
package androidx.lifecycle;

import java.util.Map;

public interface u0_2 {
    Map<String, Object> j();
}

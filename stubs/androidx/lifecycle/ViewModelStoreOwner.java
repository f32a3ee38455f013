// Stand-in for AndroidX's ViewModelStoreOwner: the owner of a store of view models.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}

// Stand-in for AndroidX's ViewModelStore: the store of view models of an owner.
package androidx.lifecycle;

public class ViewModelStore {
}

// Stand-in for AndroidX's LifecycleOwner, under its shortened name.
package androidx.lifecycle;

public interface r_2 {
}

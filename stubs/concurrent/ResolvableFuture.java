// Stand-in for AndroidX's AbstractResolvableFuture; only its type is used.
package concurrent;

public class ResolvableFuture {
}

// Stand-in for a node type of AndroidX's AbstractResolvableFuture; only its type is used.
package concurrent;

public final class Listener {
}

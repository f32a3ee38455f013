// Stand-in for Guava's ListenableFuture; only its type is used.
package future;

public interface ResultFuture {
}

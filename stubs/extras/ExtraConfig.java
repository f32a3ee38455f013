// Stand-in for a library type that a result contract can be built from; only its type is used.
package extras;

public final class ExtraConfig {
}

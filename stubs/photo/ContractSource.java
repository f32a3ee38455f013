// Stand-in for a library type that a result contract can be built from; only its type is used.
package photo;

public final class ContractSource {
}

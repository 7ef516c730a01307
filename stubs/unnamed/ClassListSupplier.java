// Stand-in: the hard-coded provider classes a service lookup falls back to on Android (grpc's
// ServiceProviders), under a renamed name.
package unnamed;

public interface ClassListSupplier {
    /** The provider classes, an Iterable of Class. */
    Object get();
}

// Stand-in: grpc's ServiceProviders.PriorityAccessor under a renamed name: whether a provider is
// available, and its priority.
package unnamed;

public interface ServiceFilter {
    boolean accepts(Object provider);

    int priority(Object provider);
}

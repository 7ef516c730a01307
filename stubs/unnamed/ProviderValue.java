// Stand-in: the ads SDK's values that ProviderFactory (a Dagger factory) wraps: the value its
// provider creates, and the two wrappers its kinds hand out.
package unnamed;

public interface ProviderValue {
}

final class ProviderImpl {
    final ProviderValue value;

    ProviderImpl(ProviderValue value) {
        this.value = value;
    }
}

final class FallbackProvider {
    final ProviderValue value;

    FallbackProvider(ProviderValue value) {
        this.value = value;
    }
}

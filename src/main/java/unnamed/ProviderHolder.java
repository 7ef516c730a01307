package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the provider that the start installs (ObviVanApp sets a DefaultProvider). An instance is a
 * composition local's default (kind 20: LibraryUi's scheme local, no value provided).
 */
public final class ProviderHolder implements Producer {
    public static final AtomicReference<Object> current = new AtomicReference<>();

    public final byte kind;

    public ProviderHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }

}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the provider that the start installs (ObviVanApp sets a DefaultProvider). */
public final class ProviderHolder {
    public static final AtomicReference<Object> current = new AtomicReference<>();

}

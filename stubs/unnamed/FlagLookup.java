// Stand-in for the ads/measurement SDK's flag registry (renamed FlagLookup, FlagStore, FlagBase,
// FlagBase2, FlagSource with its reader, MeasurementConfig, FlagRegistry with its readers flags and values,
// the flag FlagKey, ConfigKey's flags) and its small interfaces: with no flag service here,
// every flag reads its default value.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public final class FlagLookup {
    public static final FlagFactory flags = new FlagFactory();
    /** The same factory under the name FlagsProvider reads. */
    public static final FlagFactory FACTORY = flags;

    private FlagLookup() {
    }
}

final class FlagStore {
    static final FlagFactory flags = FlagLookup.flags;
    static final FlagFactory FACTORY = flags;

    private FlagStore() {
    }
}

final class FlagRegistry {
    static final FlagFactory factory = FlagLookup.flags;
    static final FlagRegistry INSTANCE = new FlagRegistry();
    /** The flag reader, under the two names the ads SDK's reads use. */
    final FlagReader flags = FlagSource.INSTANCE.reader;
    final FlagReader values = flags;

    private FlagRegistry() {
    }
}

/** The ads SDK's flag (xe9) under the name its video and request parts give it. */
class FlagKey extends xe9 {
    FlagKey(Object fallback) {
        super(fallback);
    }
}

final class ConfigKey {
    /** Whether a video's play and pause events go to its ad (DebouncedEventSender; off). */
    static final FlagKey eventsEnabled = new FlagKey(Boolean.FALSE);

    private ConfigKey() {
    }
}

/** One flag, read through get. */
interface FeatureFlag extends Supplier<Object> {
}

final class FlagBase2 {
    static final Supplier<Object> supplier = FlagBase.supplier;
    /** The same loader under the name FlagsProvider reads. */
    static final Supplier<Object> INSTANCE = supplier;

    private FlagBase2() {
    }
}

final class FlagSource {
    static final Supplier<Object> supplier = FlagBase.supplier;
    static final FlagSource INSTANCE = new FlagSource();
    /** Reads a flag: its default value. */
    final FlagReader reader = new FlagReader();

    private FlagSource() {
    }

    /** Loads the flag service (FlagsProvider's reads; supplier's get). */
    Object get() {
        return supplier.get();
    }
}

final class MeasurementConfig {
    static final List defaults = Collections.emptyList();
    /** The same list under the name VariantDispatcher reads. */
    static final List FLAGS = defaults;
    /** And under the name FlagsProvider reads. */
    static final List ENTRIES = defaults;
    /** The flags that are on (ConfigFlags names them). */
    private final java.util.Set<String> on;

    MeasurementConfig(java.util.Set<String> on) {
        this.on = on;
    }

    boolean isEnabled(Object scope, String flag) {
        return on.contains(flag);
    }
}

final class FlagReader {
    Object get(Supplier<Object> flag) {
        return flag.get();
    }

    /** get under the name the ads SDK's battery signal calls it by. */
    Object read(Supplier<Object> flag) {
        return get(flag);
    }

    /** get under the name the ads SDK's flag reads call it by (d79.e.c.a). */
    Object a(Supplier<Object> flag) {
        return get(flag);
    }
}

/** Reads one flag value. */
interface FlagSupplier {
    Object zza_5();
}

interface Startable {
    void zza_3();
}

final class SetupOptions {
}

interface SetupListener {
}

// Stand-in for the ads/measurement SDK's flag registry (see FlagLookup): in its own file so that
// Kotlin callers find it.
package unnamed;

import java.util.function.Supplier;

/** Makes flags by id and name; each one reads as its default. */
final class FlagFactory {
    Supplier<Object> booleanFlag(int id, String name, boolean fallback) {
        return () -> fallback;
    }

    Supplier<Object> longFlag(long fallback, int id, String name) {
        return () -> fallback;
    }

    Supplier<Object> stringFlag(int id, String name, String fallback) {
        return () -> fallback;
    }

    /** The same flags under the names the measurement service's flag sets use. */
    Supplier<Object> createBoolean(int id, String name, boolean fallback) {
        return booleanFlag(id, name, fallback);
    }

    Supplier<Object> createLong(long fallback, int id, String name) {
        return longFlag(fallback, id, name);
    }

    /** A flag by name alone, as MeasurementSafelistFlags makes them. */
    FeatureFlag createBoolean(String name, boolean fallback) {
        return () -> fallback;
    }

    Supplier<Object> createString(int id, String name, String fallback) {
        return stringFlag(id, name, fallback);
    }
}

// Stand-in for the ads/measurement SDK's flag registry (see FlagLookup): in its own file so that
// Kotlin callers find it.
package unnamed;

import java.util.function.Supplier;

/** Loads the flag service before a flag is read; there is none to load here. */
final class FlagBase {
    static final Supplier<Object> supplier = () -> null;

    private FlagBase() {
    }
}

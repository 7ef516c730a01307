// Stand-in: kotlin's mapTo(destination) { it.trim() } step under the project's renamed name.
package unnamed;

import java.util.Collection;

public final class EnumUtils {
    private EnumUtils() {
    }

    public static void addTrimmed(String part, Collection destination) {
        destination.add(StringUtils2.trim(part).toString());
    }

    /** Sets the int state back to index. */
    public static void resetIndex(x15 counter, int index) {
        counter.i(index);
    }
}

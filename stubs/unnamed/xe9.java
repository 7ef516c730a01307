// Stand-in: the ads SDK's flag (renamed xe9), read through d79's reader; with no flag service here it
// reads its default value.
package unnamed;

import java.util.function.Supplier;

public class xe9 implements Supplier<Object> {
    private final Object fallback;

    public xe9(Object fallback) {
        this.fallback = fallback;
    }

    @Override
    public Object get() {
        return fallback;
    }
}

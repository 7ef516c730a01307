// Stand-in for the factory ConditionalSupplier uses when its flag is set (renamed outside type): makes
// a DefaultValue from the given source.
package unnamed;

public final class FallbackFactory {
    private FallbackFactory() {
    }

    public static Object create(Object source) {
        return new DefaultValue();
    }
}

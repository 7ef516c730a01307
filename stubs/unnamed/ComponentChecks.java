// Stand-in for Dagger's Preconditions (renamed): a provided value may not be null.
package unnamed;

public final class ComponentChecks {
    private ComponentChecks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}

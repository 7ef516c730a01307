package unnamed;

/** The scope FunctionFactory's variadic functions are built in. */
public final class Scopes {
    public static final ScopeMarker DEFAULT = new ScopeMarker() {
    };

    private Scopes() {
    }
}

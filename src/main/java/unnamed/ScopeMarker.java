package unnamed;

/** Marks a scope of FunctionFactory's functions (Scopes.DEFAULT). */
public final class ScopeMarker {
}

package unnamed;

/** Stand-in: Koin's Scope under one of the app's renamed names, handed on to the served Koin: resolve is get(type). */
public final class KoinScope {
    public final org.koin.core.scope.Scope scope;

    public KoinScope(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    public Object resolve(kotlin.reflect.KClass<?> type) {
        return scope.get(type, null, null);
    }
}

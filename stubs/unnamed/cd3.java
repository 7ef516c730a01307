package unnamed;

/** Stand-in: kotlin.reflect.KFunction under one of the app's renamed names (a function reference; see FunctionReferenceBase). */
public interface cd3 {
}

// Stand-in: the Compose runtime's State under one of the app's renamed names (what produceState and
// collectAsState give); read with getValue().
package unnamed;

public interface ns6<T> extends androidx.compose.runtime.State<T> {
}

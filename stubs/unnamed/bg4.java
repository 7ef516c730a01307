package unnamed;

/** The app's renamed Compose MutableState under another name (see StateHolder2, which is one). */
public interface bg4<T> extends MutableState<T>, androidx.compose.runtime.State<T> {
}

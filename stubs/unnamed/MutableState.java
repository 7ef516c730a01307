package unnamed;

/** The app's renamed Compose MutableState: hands on to the Compose runtime's MutableState. */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T>, ObservableState {
}

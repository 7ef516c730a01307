package unnamed;

/** The shared state of the current value that SwitchProvider case 22 clears (null when none is set). */
public final class CurrentState {
    private CurrentState() {
    }

    public static final ObservableState current = StateFactory.mutableStateOf(null);
}

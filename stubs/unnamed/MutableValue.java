package unnamed;

/** The app's second name of the renamed Compose MutableState (stand-in join): hands on to the Compose runtime's MutableState; as a ValueSource it reads its value. */
public interface MutableValue<T> extends MutableState<T>, ValueSource, ObservableValue<T> {
    @Override
    T getValue();

    @Override
    default Object compute() {
        return getValue();
    }
}

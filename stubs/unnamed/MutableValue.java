package unnamed;

/** The app's second name of the renamed Compose MutableState (stand-in join): hands on to the Compose runtime's MutableState. */
public interface MutableValue<T> extends MutableState<T> {
}

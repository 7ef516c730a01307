package unnamed;

/** The app's renamed Compose State of an animated value (StateHolder2 is one). */
public interface AnimatedState extends ReadableState {
}

package unnamed;

/** Takes the value a bound state holds (ComposableLambda.bind hands it on when the composition leaves). */
public interface ValueListener {
    void onValue(int value);
}

/*
 * Shared singleton subclass of fe8 whose only override is toString, returning a fixed label.
 */
package unnamed;

public final class NoOpProvider extends fe8 {

    public static final NoOpProvider INSTANCE = new NoOpProvider();

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}

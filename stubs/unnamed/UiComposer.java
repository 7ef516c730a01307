package unnamed;

/**
 * Stand-in: the Compose composer under the app's name UiComposer (a class, so that the Java screens
 * can name it; every wrapper that Composer.of makes is one). All work is Composer's.
 */
public class UiComposer extends Composer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** changed(value) for a value compared by its structure (equals), as the runtime's changed does. */
    public final boolean changedStructure(Object value) {
        return real.changed(value);
    }
}

package unnamed;

/**
 * Stand-in: the Compose composer under the app's name UiComposer (a class, so that the Java screens
 * can name it; every wrapper that Composer.of makes is one). All work is Composer's.
 */
public class UiComposer extends Composer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

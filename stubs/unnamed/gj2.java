package unnamed;

/** Stand-in: the Compose composer under one of the app's renamed names (see Composer, which makes these). */
public class gj2 extends ComposeContext {
    protected gj2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}

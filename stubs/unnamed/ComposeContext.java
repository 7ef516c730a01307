package unnamed;

/** Stand-in: the Compose composer under another of the app's renamed names (every wrapper Composer.of makes is one, see gj2). All work is Composer's. */
public class ComposeContext extends UiComposer {
    protected ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** skipToGroupEnd under the name the cover row calls. */
    public final void skipGroup() {
        skipToGroupEnd();
    }
}

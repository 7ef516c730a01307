package unnamed;

/** Stand-in: Material 3's Icon under another of the app's renamed names (see IconViews). */
public final class IconView extends IconViews {
    private IconView() {
    }
}

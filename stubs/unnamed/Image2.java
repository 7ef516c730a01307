package unnamed;

/** Stand-in: Material 3's Icon under one of the app's renamed names (see IconViews). */
public final class Image2 extends IconViews {
    private Image2() {
    }
}

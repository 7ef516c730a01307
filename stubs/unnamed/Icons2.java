// Stand-in: Material 3's Icon under one of the app's renamed names (see IconViews).
package unnamed;

public final class Icons2 extends IconViews {
    private Icons2() {
    }
}

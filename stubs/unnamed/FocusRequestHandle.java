// Stand-in: Compose UI's FocusRequester (renamed in the app): requestFocus records the request
// (the Compose UI stand-in moves no focus).
package unnamed;

public final class FocusRequestHandle {
    public int requests;

    public void requestFocus() {
        requests++;
    }
}

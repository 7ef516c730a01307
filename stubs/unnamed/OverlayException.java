// Stand-in: the ads SDK's exception for an ad web view that cannot be put in an overlay (no parent view
// to take it from), under the project's renamed name.
package unnamed;

public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}

package unnamed;

/**
 * Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (renamed): the compose view it serves and
 * its callback that observes a scroll scope's reads.
 */
public final class AndroidOwner {
    public final InvalidatableView view;
    public final ViewActionCallback callback;

    public AndroidOwner(InvalidatableView view) {
        this.view = view;
        this.callback = new ViewActionCallback(this, (byte) 1);
    }
}

package unnamed;

/** A listener told a yes or no (TouchAwareWebView: true when a touch starts, false when it ends). */
public interface BooleanCallback {
    void invoke(boolean value);
}

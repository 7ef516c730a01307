// Stand-in: Compose UI's ViewConfiguration (the value of LocalViewConfiguration, p11.t) over the platform's.
package unnamed;

public final class tt7 {
    /** longPressTimeoutMillis. */
    public long b() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    /** longPressTimeoutMillis under the name a pointer scope's reader uses. */
    public long getLongPressTimeout() {
        return b();
    }
}

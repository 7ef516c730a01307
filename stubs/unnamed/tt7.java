// Stand-in: Compose UI's ViewConfiguration (the value of LocalViewConfiguration, p11.t) over the platform's.
package unnamed;

public final class tt7 {
    /** longPressTimeoutMillis. */
    public long b() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    /** touchSlop: how far (px) a pointer moves before a drag starts (8 dp). */
    public float slop() {
        return android.view.ViewConfiguration.getTouchSlop() * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    /** touchSlop under the name a pointer scope's gesture reads it by. */
    public float f() {
        return slop();
    }

    public float getTouchSlop() {
        return slop();
    }

    public long getLongPressTimeoutMillis() {
        return b();
    }

    /** longPressTimeoutMillis under the name a pointer scope's reader uses. */
    public long getLongPressTimeout() {
        return b();
    }
}

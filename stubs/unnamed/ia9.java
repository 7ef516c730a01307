// Stand-in: media3's Timeline (renamed ia9): a window (b), a period (d), a period's index (e) and uid (f).
package unnamed;

public abstract class ia9 {
    public abstract n99 b(int windowIndex, n99 window, long defaultPositionProjectionUs);

    public abstract x89 d(int periodIndex, x89 period, boolean setIds);

    public abstract int e(Object uid);

    public abstract Object f(int periodIndex);
}

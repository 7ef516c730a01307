package unnamed;

/**
 * Stand-in: kotlinx.coroutines' BufferedChannel under its renamed name, its closing only: the close
 * cause (_closedCause) and one close handler (at offset h), run once when the channel closes.
 */
public class yf0 implements hg0 {
    public volatile Object _closedCause;
    public volatile Object closeHandler;

    public static final long h;

    static {
        try {
            h = xq.a.objectFieldOffset(yf0.class.getDeclaredField("closeHandler"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean close(Throwable cause) {
        synchronized (this) {
            if (_closedCause != null) {
                return false;
            }
            _closedCause = new vo0(cause);
        }
        Object handler = closeHandler;
        if (handler != null && xq.a.compareAndSwapObject(this, h, handler, null)) {
            Fn.call(handler, cause);
        }
        return true;
    }
}

// Stand-in: the ads SDK's runnable (renamed zu9) that TimestampThrottle posts: kind 3 tells the frame listener.
package unnamed;

public final class zu9 implements Runnable {
    public final iv9 listener;
    public final byte kind;

    public zu9(iv9 listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onFrame();
    }
}

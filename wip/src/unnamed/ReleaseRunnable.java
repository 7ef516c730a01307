package unnamed;

/** Small release tasks, chosen by kind: 7 drops the bitmap that BitmapHolder keeps for reuse. */
public final class ReleaseRunnable implements Runnable {
    public final byte kind;

    public ReleaseRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7:
                synchronized (BitmapHolder.INSTANCE) {
                    BitmapHolder.cachedBitmap = null;
                }
                return;
            default:
        }
    }
}

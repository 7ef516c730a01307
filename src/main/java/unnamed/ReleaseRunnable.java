package unnamed;

/**
 * Small release tasks, chosen by kind: 4 unbinds the DjVu render service once no call uses it any
 * more; 7 drops the bitmap that BitmapHolder keeps for reuse.
 */
public final class ReleaseRunnable implements Runnable {
    public final byte kind;

    public ReleaseRunnable(byte kind) {
        this.kind = kind;
    }

    public ReleaseRunnable(int kind) {
        this((byte) kind);
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4:
                DjvuRenderer renderer = DjvuRenderer.INSTANCE;
                synchronized (renderer) {
                    if (renderer.getActiveCalls() == 0) {
                        renderer.unbindRenderer();
                    }
                }
                return;
            case 7:
                synchronized (BitmapHolder.INSTANCE) {
                    if (BitmapHolder.cachedBitmap != null) {
                        BitmapHolder.cachedBitmap.recycle();
                    }
                    BitmapHolder.cachedBitmap = null;
                }
                return;
            default:
                // Kind 5 (a thread ObviVanApp starts): its body is in no file.
        }
    }
}

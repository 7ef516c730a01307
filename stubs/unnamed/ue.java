package unnamed;

/** Stand-in: Compose UI's Android ImageBitmap under its renamed name (a is the bitmap). */
public final class ue extends ImageHandle {
    public final android.graphics.Bitmap a;

    public ue(android.graphics.Bitmap bitmap) {
        super(bitmap);
        this.a = bitmap;
    }
}

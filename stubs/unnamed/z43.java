package unnamed;

/** Stand-in: Compose UI's Android image-bitmap helpers under their renamed name: Z the bitmap config of an ImageBitmapConfig, g a bitmap in a colour space. */
public final class z43 {
    private z43() {
    }

    public static android.graphics.Bitmap.Config Z(int config) {
        switch (config) {
            case 1:
                return android.graphics.Bitmap.Config.ALPHA_8;
            case 2:
                return android.graphics.Bitmap.Config.RGB_565;
            case 3:
                return android.graphics.Bitmap.Config.RGBA_F16;
            case 4:
                return android.graphics.Bitmap.Config.HARDWARE;
            default:
                return android.graphics.Bitmap.Config.ARGB_8888;
        }
    }

    public static android.graphics.Bitmap g(int width, int height, int config, k56 colorSpace) {
        return android.graphics.Bitmap.createBitmap(null, width, height, Z(config), true,
                android.graphics.ColorSpace.get(colorSpace.a));
    }
}

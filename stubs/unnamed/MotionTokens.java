package unnamed;

/** Stand-in: Material 3's standard motion scheme: the spring of each token. */
public final class MotionTokens {
    private MotionTokens() {
    }

    public static MotionSpec spec(MotionScheme scheme, Composer composer) {
        switch (scheme) {
            case FastSpatial:
                return new MotionSpec(0.9f, 1400f);
            case DefaultSpatial:
                return new MotionSpec(0.9f, 700f);
            case FastEffects:
                return new MotionSpec(1f, 3800f);
            case DefaultEffects:
                return new MotionSpec(1f, 1600f);
            default:
                return new MotionSpec(1f, 800f);
        }
    }

    /** Compose UI's ImageShader(image, tileModeX, tileModeY) under this merged name: Clamp 0, Repeated 1, Mirror 2, Decal 3. */
    public static android.graphics.BitmapShader createImageShader(int tileModeX, int tileModeY, PageBitmap image) {
        android.graphics.Shader.TileMode[] modes = android.graphics.Shader.TileMode.values();
        return new android.graphics.BitmapShader(((ImageHandle) image).bitmap, modes[tileModeX], modes[tileModeY]);
    }
}

package unnamed;

/** Part of the Compose UI stand-in: Canvas(image). */
public final class CanvasFactory {
    private CanvasFactory() {
    }

    public static BitmapCanvas create(ImageHandle image) {
        return new BitmapCanvas(image);
    }
}

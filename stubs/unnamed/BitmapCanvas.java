package unnamed;

/** Part of the Compose UI stand-in: a canvas that draws into an ImageHandle's bitmap. */
public class BitmapCanvas implements DrawCanvas {
    public final android.graphics.Canvas canvas;

    public BitmapCanvas(ImageHandle image) {
        this.canvas = new android.graphics.Canvas(image.bitmap);
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}

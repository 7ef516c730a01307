package unnamed;

/** Decoded pixels (ARGB, row by row) of an image of the given width and height. */
public final class DecodedImage {
    public final int[] pixels;
    public final int width;
    public final int height;

    public DecodedImage(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }
}

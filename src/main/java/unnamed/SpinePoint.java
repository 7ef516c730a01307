package unnamed;

/** A chapter start the reader marks on its progress bar: the page and its fraction of the book. */
public final class SpinePoint {
    public final int page;
    public final float fraction;

    public SpinePoint(int page, float fraction) {
        this.page = page;
        this.fraction = fraction;
    }
}

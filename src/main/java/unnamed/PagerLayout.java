package unnamed;

/** A pager's layout: the axis its pages follow each other on. */
public final class PagerLayout {
    public final ScrollAxis orientation;

    public PagerLayout(ScrollAxis orientation) {
        this.orientation = orientation;
    }
}

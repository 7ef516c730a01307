package unnamed;

/** A scroll position kept between 0 and a limit (both observed floats); a drag moves the offset by what still fits. */
public final class ScrollRange {
    public final ProgressView offset;
    public final ProgressView limit;

    public ScrollRange(ProgressView offset, ProgressView limit) {
        this.offset = offset;
        this.limit = limit;
    }
}

package unnamed;

/** Three insets in dp: the start one, the one between parts and the end one. */
public final class InsetValues {
    public final float start;
    public final float middle;
    public final float end;

    public InsetValues(float start, float middle, float end) {
        this.start = start;
        this.middle = middle;
        this.end = end;
    }
}

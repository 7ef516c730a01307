package unnamed;

/** A font family's default tuning in the reader: an adjustment value and its line height. */
public final class FontTuning {
    public final int adjust;
    public final float lineHeight;

    public FontTuning(int adjust, float lineHeight) {
        this.adjust = adjust;
        this.lineHeight = lineHeight;
    }
}

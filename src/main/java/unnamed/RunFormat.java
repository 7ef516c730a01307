package unnamed;

/** A Word binary text run's formatting: style, hidden, special character, picture offset, data picture. */
public final class RunFormat {
    public final RunStyle style;
    public final boolean hidden;
    public final boolean special;
    public final int pictureOffset;
    public final boolean isData;

    public RunFormat(RunStyle style, boolean hidden, boolean special, int pictureOffset, boolean isData) {
        this.style = style;
        this.hidden = hidden;
        this.special = special;
        this.pictureOffset = pictureOffset;
        this.isData = isData;
    }
}

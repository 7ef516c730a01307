/*
 * Immutable pair of paragraph options compared by value: equals and hashCode use both fields, and
 * both DEFAULT and the no-argument constructor hold 0 and false.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final int emojiSupportMatch;
    public final boolean includeFontPadding;

    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(0, false);

    public PlatformParagraphStyle() {
        this(0, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformParagraphStyle)) return false;
        PlatformParagraphStyle otherStyle = (PlatformParagraphStyle) other;
        if (this.includeFontPadding != otherStyle.includeFontPadding) return false;
        return this.emojiSupportMatch == otherStyle.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // For example, false and 0 give 31 * 1237 + 0 = 38347; with includeFontPadding true, the
        // first term becomes 31 * 1231.
        int result = Boolean.hashCode(this.includeFontPadding);
        result = 31 * result + Integer.hashCode(this.emojiSupportMatch);
        return result;
    }

    @Override
    public final String toString() {
        // qw1.a supplies the text printed for emojiSupportMatch in place of the raw int.
        String emojiSupport = qw1.a(this.emojiSupportMatch);
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + emojiSupport + ")";
    }

    /**
     * Takes the emoji value first and the padding flag second, the reverse of the order in which
     * toString prints them.
     */
    public PlatformParagraphStyle(int emojiSupport, boolean includeFont) {
        this.includeFontPadding = includeFont;
        this.emojiSupportMatch = emojiSupport;
    }
}

/*
 * Immutable pair of an optional span style and an optional paragraph style, compared and hashed by
 * both values with null allowed for either.
 */
package unnamed;

public final class PlatformTextStyle {
    public final PlatformParagraphStyle paragraphStyle;
    public final PlatformSpanStyle spanStyle;

    public PlatformTextStyle(PlatformSpanStyle spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        if (Checks.areEqual(this.paragraphStyle, platformTextStyle.paragraphStyle) && Checks.areEqual(this.spanStyle, platformTextStyle.spanStyle)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        PlatformSpanStyle spanStyle = this.spanStyle;
        // The hash is the span hash times 31 plus the paragraph hash, with 0 for a null side:
        // hashes 2 and 5 give 67, and two nulls give 0.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        PlatformParagraphStyle paragraphStyle = this.paragraphStyle;
        return hashCode + (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
    }

    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}

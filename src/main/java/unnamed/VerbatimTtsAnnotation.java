/*
 * Text annotation holding one verbatim string; two instances are equal exactly when their strings
 * are equal.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another VerbatimTtsAnnotation with an equal string matches. verbatim is
        // dereferenced here and in hashCode, so both need it to be non-null.
        if ((other instanceof VerbatimTtsAnnotation) && this.verbatim.equals(((VerbatimTtsAnnotation) other).verbatim)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}

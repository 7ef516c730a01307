/*
 * Immutable set of six text style flags with value equality, where DEFAULT has every flag off.
 * copy builds a new instance that takes each flag either from an existing style or from the
 * matching argument, as chosen by a bit mask. equals and hashCode both cover all six flags in
 * field order.
 */
package unnamed;

public final class RunStyle {
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strike;
    public final boolean superscript;
    public final boolean sub;

    public static final RunStyle DEFAULT =
            new RunStyle(false, false, false, false, false, false);

    public RunStyle(boolean bold, boolean italic, boolean underline, boolean strike,
                    boolean superscript, boolean sub) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strike = strike;
        this.superscript = superscript;
        this.sub = sub;
    }

    // copy 메서드: mask에 비트가 켜진 항목은 현재값 유지, 아니면 새값 사용
    public static RunStyle copy(RunStyle self, boolean bold, boolean italic, boolean underline,
                                boolean strike, boolean superscript, boolean sub, int mask) {
        // Mask bits 1, 2, 4, 8, 16 and 32 map to bold through sub in order. For example, mask 5
        // keeps self's bold and underline and takes the other four flags from the arguments, and
        // mask 0 ignores self entirely.
        boolean nBold = (mask & 1) != 0 ? self.bold : bold;
        boolean nItalic = (mask & 2) != 0 ? self.italic : italic;
        boolean nUnderline = (mask & 4) != 0 ? self.underline : underline;
        boolean nStrike = (mask & 8) != 0 ? self.strike : strike;
        boolean nSuperscript = (mask & 16) != 0 ? self.superscript : superscript;
        boolean nSub = (mask & 32) != 0 ? self.sub : sub;
        return new RunStyle(nBold, nItalic, nUnderline, nStrike, nSuperscript, nSub);
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early, and instanceof also rejects null, so equals(null) is
        // false.
        if (this == other) return true;
        if (!(other instanceof RunStyle)) return false;
        RunStyle o = (RunStyle) other;
        if (bold != o.bold) return false;
        if (italic != o.italic) return false;
        if (underline != o.underline) return false;
        if (strike != o.strike) return false;
        if (superscript != o.superscript) return false;
        if (sub != o.sub) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six flags with multiplier 31 in field order, so any two styles that equals
        // accepts share a hash.
        int result = Boolean.hashCode(bold);
        result = 31 * result + Boolean.hashCode(italic);
        result = 31 * result + Boolean.hashCode(underline);
        result = 31 * result + Boolean.hashCode(strike);
        result = 31 * result + Boolean.hashCode(superscript);
        result = 31 * result + Boolean.hashCode(sub);
        return result;
    }

    @Override
    public String toString() {
        return "RunStyle(bold=" + bold + ", italic=" + italic + ", underline=" + underline + ", strike=" + strike + "" + superscript + ", sub=" + sub + ")";
    }
}

// Stand-in: Tink's Ed25519 CachedXYT under a renamed name: an affine point kept as (y+x, y-x, 2dt).
package unnamed;

public final class PrecomputedPoint {
    public final long[] yPlusX;
    public final long[] yMinusX;
    public final long[] t2d;

    /** The neutral point (1, 1, 0), as ReaderUtils2.curveBase holds it: a table lookup of digit 0 leaves it. */
    public PrecomputedPoint() {
        this(new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0}, new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0}, new long[10]);
    }

    public PrecomputedPoint(long[] yPlusX, long[] yMinusX, long[] t2d) {
        this.yPlusX = yPlusX;
        this.yMinusX = yMinusX;
        this.t2d = t2d;
    }

    /** Its z is 1, so z times in is in. */
    public void multByZ(long[] output, long[] in) {
        System.arraycopy(in, 0, output, 0, 10);
    }

    public void conditionalCopy(PrecomputedPoint other, int flag) {
        ConstantTime.conditionalMove(yPlusX, other.yPlusX, flag);
        ConstantTime.conditionalMove(yMinusX, other.yMinusX, flag);
        ConstantTime.conditionalMove(t2d, other.t2d, flag);
    }
}

// Stand-in: Tink's Ed25519 XYZT under a renamed name: a point in extended coordinates.
package unnamed;

public final class ExtendedPoint {
    public final ProjectivePoint xyz;
    public final long[] t;

    public ExtendedPoint(byte kind) {
        this.xyz = new ProjectivePoint(kind);
        this.t = new long[10];
    }

    /** (X:Y:Z:T) = (X*T : Y*Z : Z*T : X*Y) of the partial point, into out. */
    public static ExtendedPoint fromPartial(ExtendedPoint out, PartialPoint partial) {
        CursorUtil.mult(out.xyz.x, partial.xyz.x, partial.t);
        CursorUtil.mult(out.xyz.y, partial.xyz.y, partial.xyz.z);
        CursorUtil.mult(out.xyz.z, partial.xyz.z, partial.t);
        CursorUtil.mult(out.t, partial.xyz.x, partial.xyz.y);
        return out;
    }
}

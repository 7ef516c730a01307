// Stand-in: Tink's Ed25519 XYZ under a renamed name: a point in projective coordinates.
package unnamed;

public final class ProjectivePoint {
    public final long[] x;
    public final long[] y;
    public final long[] z;

    public ProjectivePoint(byte kind) {
        this(new long[10], new long[10], new long[10]);
    }

    public ProjectivePoint(long[] x, long[] y, long[] z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public ProjectivePoint(PartialPoint partial) {
        this((byte) 0);
        fromPartial(partial, this);
    }

    /** (X:Y:Z) = (X*T : Y*Z : Z*T) of the partial point, into out. */
    public static ProjectivePoint fromPartial(PartialPoint partial, ProjectivePoint out) {
        CursorUtil.mult(out.x, partial.xyz.x, partial.t);
        CursorUtil.mult(out.y, partial.xyz.y, partial.xyz.z);
        CursorUtil.mult(out.z, partial.xyz.z, partial.t);
        return out;
    }

    /** The 32-byte encoding: y, with the low bit of x in the top bit. */
    public byte[] toBytes() {
        long[] recip = new long[10];
        long[] ax = new long[10];
        long[] ay = new long[10];
        com.google.crypto.tink.internal.Ed25519FieldAccess.inverse(recip, z);
        CursorUtil.mult(ax, x, recip);
        CursorUtil.mult(ay, y, recip);
        byte[] s = CursorUtil.contract(ay);
        s[31] = (byte) (s[31] ^ ((CursorUtil.contract(ax)[0] & 1) << 7));
        return s;
    }
}

// Stand-in: Tink's Ed25519 PartialXYZT under a renamed name: a sum's result before it is turned
// into projective or extended coordinates.
package unnamed;

public final class PartialPoint {
    public final ProjectivePoint xyz;
    public final long[] t;

    /** The neutral point (0 : 1 : 1 : 1), as ReaderUtils2.curveTable holds it. */
    public PartialPoint(byte kind) {
        this(new ProjectivePoint(new long[10], new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0}), new long[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0}, kind);
    }

    public PartialPoint(ProjectivePoint xyz, long[] t, byte kind) {
        this.xyz = xyz;
        this.t = t;
    }
}

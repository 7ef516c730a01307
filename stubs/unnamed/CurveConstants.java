// Stand-in: Tink's Ed25519Constants under a renamed name (d and the base-point table), handed on to
// the Tink jar through Ed25519FieldAccess.
package unnamed;

import com.google.crypto.tink.internal.Ed25519FieldAccess;

public final class CurveConstants {
    public static final long[] D = Ed25519FieldAccess.d();
    public static final PrecomputedPoint[][] baseTable;

    static {
        long[][][][] table = Ed25519FieldAccess.baseTable();
        baseTable = new PrecomputedPoint[table.length][];
        for (int i = 0; i < table.length; i++) {
            baseTable[i] = new PrecomputedPoint[table[i].length];
            for (int j = 0; j < table[i].length; j++) {
                baseTable[i][j] = new PrecomputedPoint(table[i][j][0], table[i][j][1], table[i][j][2]);
            }
        }
    }

    private CurveConstants() {
    }
}

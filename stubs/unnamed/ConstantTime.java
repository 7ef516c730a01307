// Stand-in: Tink's Curve25519.copyConditional under a renamed name: copies in to out when flag is
// 1, leaves out when it is 0, in constant time.
package unnamed;

public final class ConstantTime {
    private ConstantTime() {
    }

    public static void conditionalMove(long[] out, long[] in, int flag) {
        int mask = -flag;
        for (int i = 0; i < out.length; i++) {
            int x = mask & (((int) out[i]) ^ ((int) in[i]));
            out[i] = ((int) out[i]) ^ x;
        }
    }
}
